package unnamed;

/** Settings in force while the game runs. */
public final class Config
{
  public static boolean enabled;
  public static int interval;
}
