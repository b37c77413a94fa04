package unnamed;

/** How the game opens the mod's menu. */
public interface Hook
{
  void showMenu();
}
