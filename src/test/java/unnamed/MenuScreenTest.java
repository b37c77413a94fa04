package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class MenuScreenTest
{
  private static String store = StringTable.strings[16];

  @BeforeClass
  public static void start()
  {
    Program.start();
  }

  private static TextField field(Form form, int index)
  {
    return (TextField) form.get(index);
  }

  private static void back() throws Exception
  {
    Program.press("Back");
    Program.shown(main.GameScreen.class);
  }

  @Test
  public void menuStopsTheActiveSession() throws Exception
  {
    Session.active = true;
    Config.enabled = true;
    Program.press("Menu");
    assertNotNull(Program.shown(Form.class, StringTable.strings[0]).getTicker());
    assertFalse(Session.active);
    assertFalse(Config.enabled);
    back();
  }

  @Test
  public void okSavesFilledFieldsOnly() throws Exception
  {
    Program.press("Menu");
    Form form = Program.shown(Form.class);
    field(form, 0).setString(" ");
    Program.press("OK");
    assertEquals(StringTable.strings[15], Program.shown(Alert.class).getString());
    assertNull(RecordStore.listRecordStores());

    Program.access().setCurrent(form);
    Program.shown(Form.class);
    field(form, 0).setString("12:80");
    field(form, 2).setString("40");
    Program.press("OK");
    Program.shown(main.GameScreen.class);
    assertEquals(40, Config.interval);
    assertTrue(Program.output().contains(StringTable.strings[17]));
    RecordStore rs = RecordStore.openRecordStore(store, false);
    assertEquals("12:80", new String(rs.getRecord(1)));
    assertEquals("100", new String(rs.getRecord(2)));
    assertEquals("40", new String(rs.getRecord(3)));
    rs.closeRecordStore();
    RecordStore.deleteRecordStore(store);
  }

  private static Form restart(int records) throws Exception
  {
    RecordStore rs = RecordStore.openRecordStore(store, true);
    for (int i = 1; i <= records; i++)
      rs.addRecord(("" + i).getBytes(), 0, 1);
    rs.closeRecordStore();
    new MenuScreen().showMenu();
    return Program.shown(Form.class);
  }

  @Test
  public void nextStartRestoresACompleteStoreOnly() throws Exception
  {
    Form form = restart(3);
    assertEquals("1", field(form, 0).getString());
    assertEquals("2", field(form, 1).getString());
    assertEquals("3", field(form, 2).getString());
    back();
    RecordStore.deleteRecordStore(store);
    form = restart(2);
    assertEquals("", field(form, 0).getString());
    assertEquals("100", field(form, 1).getString());
    assertNull(RecordStore.listRecordStores());
    back();
  }

  private static void addEntry(String host, String port, String command) throws Exception
  {
    Program.press(StringTable.strings[9]);
    Program.access().commandAction(List.SELECT_COMMAND, Program.shown(EditHostScreen.class));
    Form entry = Program.shown(Form.class, StringTable.strings[1]);
    assertEquals("", field(entry, 0).getString());
    assertEquals("0", field(entry, 1).getString());
    field(entry, 0).setString(host);
    field(entry, 1).setString(port);
    Program.press(command);
    Program.shown(Form.class, StringTable.strings[0]);
  }

  @Test
  public void editAppendsHostEntries() throws Exception
  {
    Program.press("Menu");
    Form form = Program.shown(Form.class);
    field(form, 0).setString("");
    addEntry("12", "80", "OK");
    addEntry("5", "443", "OK");
    addEntry("7", "21", "Back");
    assertEquals("12:80,5:443", field(form, 0).getString());
    back();
  }
}
