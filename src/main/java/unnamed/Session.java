package unnamed;

/** The mod's running session; execute() starts it or, made with false, stops it. */
public final class Session
{
  public static boolean active;
  private boolean start;

  public Session(boolean start)
  {
    this.start = start;
  }

  public void execute()
  {
    active = this.start;
  }
}
