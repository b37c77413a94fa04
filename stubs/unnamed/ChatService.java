/*
 * Stand-in for the game client's chat (the host program, not rebuilt here): a sent line is
 * shown on the game screen and printed to standard output.
 */
package unnamed;

import main.GameScreen;

public final class ChatService
{
  private static ChatService instance = new ChatService();

  public static ChatService getInstance()
  {
    return instance;
  }

  public void sendMessage(String text)
  {
    GameScreen.showNotice(text);
  }
}
