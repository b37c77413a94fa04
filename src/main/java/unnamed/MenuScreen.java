package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.GameMidlet;
import main.GameScreen;

/**
 * Settings form for a host list, an amount and an interval, kept in record IDs 1 to 3 of one
 * record store; entryForm builds one host:port entry for that list.
 */
public final class MenuScreen
  implements Hook, CommandListener, ItemCommandListener
{
  public Display display;
  private Displayable lastScreen;
  private Form menuForm = new Form(StringTable.strings[0]);
  public Form entryForm;
  private TextField hostListField;
  private TextField amountField;
  private TextField intervalField;
  public TextField entryHostField;
  public TextField entryPortField;
  private Command okCommand;
  private Command backCommand;
  private Command editCommand;

  public MenuScreen()
  {
    this.entryForm = new Form(StringTable.strings[1]);
    this.hostListField = new TextField(StringTable.strings[2], "", 10000, TextField.ANY);


    // Interval holds at most three characters.
    this.amountField = new TextField(StringTable.strings[3], "100", 10, TextField.NUMERIC);
    this.intervalField = new TextField(StringTable.strings[4], "35", 3, TextField.NUMERIC);
    this.entryHostField = new TextField(StringTable.strings[5], "", 3, TextField.NUMERIC);
    this.entryPortField = new TextField(StringTable.strings[6], "0", 100, TextField.NUMERIC);
    this.okCommand = new Command(StringTable.strings[7], Command.OK, 0);
    this.backCommand = new Command(StringTable.strings[8], Command.CANCEL, 1);
    this.editCommand = new Command(StringTable.strings[9], Command.ITEM, 2);
    this.display = Display.getDisplay(GameMidlet.h);
    

    menuForm.setTicker(new Ticker("Menu Nimbus "));
    this.menuForm.append(this.hostListField);
    this.menuForm.append(this.amountField);
    this.menuForm.append(this.intervalField);
    this.menuForm.append(StringTable.strings[10]);
    this.menuForm.append(StringTable.strings[11]);
    this.menuForm.append(StringTable.strings[12]);
    this.menuForm.addCommand(this.okCommand);
    this.menuForm.addCommand(this.backCommand);
    this.menuForm.setCommandListener(this);
    this.hostListField.addCommand(this.editCommand);
    this.hostListField.setItemCommandListener(this);
    this.entryForm.append(this.entryHostField);
    this.entryForm.append(this.entryPortField);
    this.entryForm.append(StringTable.strings[13]);
    this.entryForm.addCommand(this.okCommand);
    this.entryForm.addCommand(this.backCommand);
    this.entryForm.setCommandListener(this);
    // Restore the saved settings, discarding an incomplete store
    try
    {
      // With createIfNecessary false, a missing store throws a RecordStoreException, which is
      // caught below so the field defaults stay.
      RecordStore rs = RecordStore.openRecordStore(StringTable.strings[16], false);
      // A store with fewer than three records is deleted, so the next save recreates it with all
      // three IDs.
      if ((rs == null) || (rs.getNumRecords() < 3))
      {
        if (rs != null)
        {
          rs.closeRecordStore();
          RecordStore.deleteRecordStore(StringTable.strings[16]);
        }
        return;
      }
      // RMS record IDs start at 1, and this order (host, amount, interval) must match the order
      // used when saving.
      byte[] host = rs.getRecord(1);
      byte[] amount = rs.getRecord(2);
      byte[] interval = rs.getRecord(3);
      this.hostListField.setString(new String(host));
      this.amountField.setString(new String(amount));
      this.intervalField.setString(new String(interval));
      rs.closeRecordStore();

    }
    catch (NumberFormatException e)
    {
    }
    catch (RecordStoreException e)
    {
    }

  }

  public final void showMenu()
  {
    if (Session.active) {
      Config.enabled = false;
      new Session(false).execute();
    }

    // Back and OK always return to GameScreen.instance, whichever screen was showing before.
    this.lastScreen = GameScreen.instance;
    this.display.setCurrent(this.menuForm);
  }

  public final void commandAction(Command command, Displayable displayable)
  {
    if (displayable == this.menuForm) {
      if (command == this.okCommand) {
        String host = this.hostListField.getString().trim();
        String amount = this.amountField.getString().trim();
        String interval = this.intervalField.getString().trim();
        // After the alert is dismissed, the display returns to menuForm, so the user can correct
        // the input.
        if ((host.equals("")) || (amount.equals("")) || (interval.equals("")))
        {
          this.display.setCurrent(
            new Alert(StringTable.strings[14], StringTable.strings[15], null, 
            AlertType.ERROR));

          return;
        }
        try
        {
          // Only interval is parsed; amount is stored as typed, relying on the digits-only
          // constraint.
          Config.interval = Integer.parseInt(interval);
        }
        catch (NumberFormatException e)
        {
          this.display.setCurrent(
            new Alert(StringTable.strings[14], StringTable.strings[15], null, 
            AlertType.ERROR));

          return;
        }
        RecordStore rs = null;
        try
        {
          rs = RecordStore.openRecordStore(
            StringTable.strings[16], true);
          // A new store gets three one-byte placeholder records, because setRecord fails on record
          // IDs that do not exist yet.
          if (rs.getNumRecords() <= 0)
          {
            for (int i = 0; i < 3; i++)
              rs.addRecord(new byte[1], 0, 1);
          }
          byte[] h = host.getBytes();
          byte[] a = amount.getBytes();
          byte[] b = interval.getBytes();
          rs.setRecord(1, h, 0, h.length);
          rs.setRecord(2, a, 0, a.length);
          rs.setRecord(3, b, 0, b.length);
          rs.closeRecordStore();
        }
        catch (RecordStoreException saveError)
        {
          try { if (rs != null) rs.closeRecordStore(); }
          catch (RecordStoreException e) {}
        }
        // The notice appears even when saving failed, since store errors are ignored.
        this.display.setCurrent(this.lastScreen);
        GameScreen.showNotice(StringTable.strings[17]);
      }
      if (command == this.backCommand)
        this.display.setCurrent(this.lastScreen);
    }
    if (displayable == this.entryForm) {
      if (command == this.okCommand) {
        String entry = this.entryHostField.getString().trim() + ":" + 
          this.entryPortField.getString().trim();
        // Entries are joined with commas, and the first one gets no leading comma, e.g. "" then
        // "12:80", then "12:80,5:443".
        if (this.hostListField.getString().trim().equals(""))
          this.hostListField.setString(entry);
        else {
          this.hostListField.setString(this.hostListField.getString() + 
            "," + entry);
        }
        this.display.setCurrent(this.menuForm);
      }
      if (command == this.backCommand)
        this.display.setCurrent(this.menuForm);
    }
  }

  public final void commandAction(Command c, Item i)
  {
    if (c == this.editCommand)
      this.display.setCurrent(new EditHostScreen(this));
  }
}
