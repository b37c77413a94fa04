package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.fail;

/** Starts the game stand-in in MicroEmulator and presses its commands as the soft keys do. */
final class Program
{
  private static ByteArrayOutputStream out = new ByteArrayOutputStream();

  static void start()
  {
    System.setOut(new PrintStream(out, true));
    Headless.main(new String[] {"--appclassloader", "system", "main.GameMidlet"});
    shown(main.GameScreen.class);
  }

  static String output()
  {
    return out.toString();
  }

  static DisplayAccess access()
  {
    return MIDletBridge.getMIDletAccess().getDisplayAccess();
  }

  static <T> T shown(Class<T> type)
  {
    return shown(type, null);
  }

  /** Waits until a screen of this class, and of this title unless null, is current. */
  static <T> T shown(Class<T> type, String title)
  {
    for (int i = 0; i < 100; i++) {
      Displayable screen = (access() == null) ? null : access().getCurrent();
      if (type.isInstance(screen) && ((title == null) || title.equals(screen.getTitle())))
        return type.cast(screen);
      pause(50);
    }
    fail("not shown: " + type.getName() + " " + title);
    return null;
  }

  /** Presses the current screen's command with this label, the focused item's included. */
  static void press(String label) throws Exception
  {
    Displayable screen = access().getCurrent();
    Method commands = Displayable.class.getDeclaredMethod("getCommands");
    commands.setAccessible(true);
    for (Object c : (Vector<?>) commands.invoke(screen)) {
      if (((Command) c).getLabel().equals(label)) {
        access().commandAction((Command) c, screen);
        return;
      }
    }
    fail("no command " + label + " on " + screen.getTitle());
  }

  static void pause(long millis)
  {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
    }
  }
}
