package unnamed;

/** The texts that MenuScreen reads by index. */
public final class StringTable
{
  public static final String[] strings = {
    "Settings",
    "Add entry",
    "Hosts",
    "Amount",
    "Interval",
    "Host",
    "Port",
    "OK",
    "Back",
    "Edit",
    "Hosts: host:port entries joined by commas",
    "Amount: a whole number",
    "Interval: a whole number, at most 3 digits",
    "Fill in host and port, then OK",
    "Error",
    "Every field must be filled in",
    "settings",
    "Settings saved"
  };
}
