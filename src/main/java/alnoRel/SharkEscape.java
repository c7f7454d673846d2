/*
 * Keeps one instance of each screen (ad, loading, menu, game) and switches the display among them
 * by the static ScreenNo. A first start (ScreenNo 0) shows the ad screen and asks it for a start
 * ad; the ad screen then calls startMainApp, which, with ScreenNo still 0, shows the loading
 * canvas. ScreenNo becomes 1 when the menu is shown and 3 when a new game starts. startApp and
 * startMainApp map 1, 2 and 3 to the same screens, so a restart after a pause returns to the last
 * one.
 */
package alnoRel;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class SharkEscape extends MIDlet {

WrapperAd wrapperAd;
LoadingCanvas lc;
MenuCanvas MC;
MyGameCanvas GC;
/**
 * Set in the constructor so that other classes can reach the MIDlet without holding a reference.
 */
public static SharkEscape instance;
Display display;
public static int ScreenNo;
static String App_ID="";
  public SharkEscape() {
      // getAppProperty reads the descriptor or manifest attribute and gives null when it is
      // absent.
      App_ID = getAppProperty("App-ID");
      instance = this;
      ScreenNo = 0;
      wrapperAd = new WrapperAd(this);
      lc = new LoadingCanvas(this);
      MC = new MenuCanvas(this);
        GC = new MyGameCanvas(this);
  }

    protected void startMainApp() {
    if (ScreenNo == 1) {
        StartMenuScreen();
    }else if (ScreenNo == 2) {
            gameResume();
        } else if (ScreenNo == 3) {
            StartGameScreen();
        } else {
            Display.getDisplay(this).setCurrent(lc);
        }
  }

    public void constructorMainApp() {
        
    }

  public void startApp() {
      if (ScreenNo == 0) {
          // Shown before the request, so that a quick answer's next screen is not covered.
          Display.getDisplay(this).setCurrent(wrapperAd);
          wrapperAd.AdsForm(true);
      } else if (ScreenNo == 1) {
          StartMenuScreen();
      } else if (ScreenNo==2){
            gameResume();
        } else if (ScreenNo==3){
            StartGameScreen();
        }

  }
  /**
   * Shows the game canvas as it stands, without the setInitials call that StartGameScreen makes.
   */
  void gameResume() {
        Display.getDisplay(this).setCurrent(GC);
    }

  public void destroyApp(boolean unconditional) {
  }

void midpStop() {
     destroyApp(false);
      notifyDestroyed();
 }

    protected void pauseApp() {
        pauseMainApp();
    }

    protected void pauseMainApp() {
    }
      
    void midpMainStop() {
        destroyApp(false);
        notifyDestroyed();
    }

  void StartMenuScreen() {
      ScreenNo = 1;
            Display.getDisplay(this).setCurrent(MC);
    }

  void StartGameScreen() {
      ScreenNo = 3;
      // setInitials and the CurrentScreen change both run before the canvas becomes current.
      GC.setInitials();
        MyGameCanvas.CurrentScreen = MyGameCanvas.GScreen;
        Display.getDisplay(this).setCurrent(GC);
    }

    public void iOpenUrl(String URL) {
        System.out.println("open URL " + URL);

        // A failed platformRequest is ignored; only the log line above it remains.
        try {
            platformRequest(URL);
        } catch (Exception e) {
        }
    }
}
