package alnoRel;

/**
 * The screen size the game is drawn for, and the app's id at the ad service.
 */
public class Constants {

    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
    public static final String MLID = "SharkEscape";
}
