/*
 * Renders Preloader's decor view after setup into an ARGB_8888 bitmap and saves it as a PNG;
 * NATIVE graphics mode makes the drawing produce real pixels.
 */
package good.storyapps.car_simulator2;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The start run (README): launches Preloader under Robolectric and writes a PNG of its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		View screen = Robolectric.buildActivity(Preloader.class).setup().get().getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so this relies on setup having laid the
		// window out.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Relative to the working directory; the target folder must exist or the stream fails to
		// open.
		File png = new File("target/preloader.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Preloader's screen: " + png.getAbsolutePath());
	}
}
