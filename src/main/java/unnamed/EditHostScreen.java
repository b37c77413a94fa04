package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/** The step from the host list's Edit command to the menu's entry form. */
public final class EditHostScreen extends List implements CommandListener
{
  private MenuScreen menu;

  public EditHostScreen(MenuScreen menu)
  {
    super(StringTable.strings[2], Choice.IMPLICIT);
    this.menu = menu;
    this.append(StringTable.strings[1], null);
    this.setCommandListener(this);
  }

  public void commandAction(Command c, Displayable d)
  {
    if (c == List.SELECT_COMMAND) {
      this.menu.entryHostField.setString("");
      this.menu.entryPortField.setString("0");
      this.menu.display.setCurrent(this.menu.entryForm);
    }
  }
}
