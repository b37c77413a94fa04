/*
 * Stand-in for the game client's connection to the game server (not rebuilt here): each packet
 * it is given is printed to standard output.
 */
package unnamed;

public final class NetworkSender
{
  private static NetworkSender instance = new NetworkSender();

  public static NetworkSender getInstance()
  {
    return instance;
  }

  public void send(int command, int value)
  {
    System.out.println("packet " + command + " " + value);
  }
}
