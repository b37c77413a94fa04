/*
 * Stand-in for the game client's screen (the host program, not rebuilt here): it paints the
 * last message and notice, prints both to standard output, opens the mod's menu through its
 * Hook and passes what is typed in Chat to puaru.check.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import unnamed.Hook;
import unnamed.puaru;

public final class GameScreen extends Canvas implements CommandListener
{
  public static GameScreen instance;
  public Hook hook;
  private String message = "";
  private String notice = "";
  private Command menuCommand = new Command("Menu", Command.SCREEN, 0);
  private Command chatCommand = new Command("Chat", Command.SCREEN, 1);
  private Command sendCommand = new Command("Send", Command.OK, 0);
  private TextBox chatBox = new TextBox("Chat", "", 100, TextField.ANY);

  public GameScreen()
  {
    instance = this;
    this.addCommand(this.menuCommand);
    this.addCommand(this.chatCommand);
    this.setCommandListener(this);
    this.chatBox.addCommand(this.sendCommand);
    this.chatBox.setCommandListener(this);
  }

  public static void showMessage(String text)
  {
    System.out.println(text);
    instance.message = text;
    instance.repaint();
  }

  public static void showNotice(String text)
  {
    System.out.println(text);
    instance.notice = text;
    instance.repaint();
  }

  protected void paint(Graphics g)
  {
    g.setColor(0xFFFFFF);
    g.fillRect(0, 0, this.getWidth(), this.getHeight());
    g.setColor(0);
    g.drawString(this.message, 2, 2, Graphics.TOP | Graphics.LEFT);
    g.drawString(this.notice, 2, 24, Graphics.TOP | Graphics.LEFT);
  }

  public void commandAction(Command c, Displayable d)
  {
    Display display = Display.getDisplay(GameMidlet.h);
    if (c == this.menuCommand)
      this.hook.showMenu();
    if (c == this.chatCommand) {
      this.chatBox.setString("");
      display.setCurrent(this.chatBox);
    }
    if (c == this.sendCommand) {
      display.setCurrent(this);
      puaru.check(this.chatBox.getString());
    }
  }
}
