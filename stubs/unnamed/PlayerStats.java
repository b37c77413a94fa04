/*
 * Stand-in for the game client's player state (the host program, not rebuilt here): count
 * starts from the system property "count", 0 when absent.
 */
package unnamed;

public final class PlayerStats
{
  public static int count = Integer.getInteger("count", 0).intValue();
}
