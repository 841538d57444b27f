package good.storyapps.car_simulator2;

/**
 * Static flags shared between screens, reset whenever the process restarts.
 */
public class MainParams {
	public static int a_preload=0,if_car=0;
	/*
	 * a_preload = 0 - Cars и Driving сразу возвращаются в Preloader
	 * if_car = 1 - открыто окно Driving, после закрытия рекламы запускается поездка
	 * if_car = 0 - открыто окно Cars
	*/
}
