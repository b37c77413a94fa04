package unnamed;

import org.junit.Test;

import static org.junit.Assert.*;

public class PuarutbTest
{
  private static int packets()
  {
    return Program.output().split("packet 2135 1", -1).length - 1;
  }

  @Test
  public void threadSendsOnePacketACycleWhileEnabledWithCount()
  {
    System.setProperty("count", "2");
    puarutb.BoKCX = true;
    Program.start();
    for (int i = 0; (i < 60) && (packets() == 0); i++)
      Program.pause(50);
    assertEquals(1, packets());
    assertEquals(1, PlayerStats.count);
    assertTrue(Program.output().contains("Quill: Ch\u00fac b\u1ea1n online vui v\u1ebb"));

    puarutb.BoKCX = false;
    new puarutb().start();
    Program.pause(2000);
    puarutb.BoKCX = true;
    PlayerStats.count = 0;
    new puarutb().start();
    Program.pause(2000);
    assertEquals(1, packets());
    assertEquals(0, PlayerStats.count);
  }
}
