/*
 * Stand-in for the game client's MIDlet (the host program, not rebuilt here): it starts the
 * game screen, hands the mod's MenuScreen to it as its Hook and starts the mod's puarutb thread.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MenuScreen;
import unnamed.puarutb;

public final class GameMidlet extends MIDlet
{
  public static GameMidlet h;

  protected void startApp()
  {
    h = this;
    GameScreen screen = new GameScreen();
    Display.getDisplay(this).setCurrent(screen);
    screen.hook = new MenuScreen();
    new puarutb().start();
  }

  protected void pauseApp()
  {
  }

  protected void destroyApp(boolean unconditional)
  {
  }
}
