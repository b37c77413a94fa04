package unnamed;

import javax.microedition.lcdui.TextBox;

import org.junit.Test;

import static org.junit.Assert.*;

public class ChatTest
{
  private static int sent()
  {
    return Program.output().split("Mod by Quill", -1).length - 1;
  }

  private static void chat(String text) throws Exception
  {
    Program.press("Chat");
    Program.shown(TextBox.class).setString(text);
    Program.press("Send");
    Program.shown(main.GameScreen.class);
  }

  @Test
  public void kcxTogglesTheThreadAndAnswers() throws Exception
  {
    Program.start();
    chat("kcx");
    assertTrue(puarutb.BoKCX);
    assertEquals(1, sent());
    chat("kcx");
    assertFalse(puarutb.BoKCX);
    assertEquals(2, sent());
    chat("hello");
    assertFalse(puarutb.BoKCX);
    assertEquals(2, sent());
  }
}
