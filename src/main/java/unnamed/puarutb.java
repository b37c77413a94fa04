package unnamed;

public final class puarutb extends Thread {

    public static boolean BoKCX = false;

    public void run() {
        while (true) {
            main.GameScreen.showMessage("Quill: Ch\u00fac b\u1ea1n online vui v\u1ebb ");
            Sleep(1000);
            // At most one send happens per cycle, only while enabled and count is positive; each
            // cycle lasts about 301 seconds.
            if (BoKCX && PlayerStats.count > 0) {
                NetworkSender.getInstance().send(2135, 1);
                PlayerStats.count--;
            }
            Sleep(300000);
        }
    }

    public static void Sleep(long mis) {
        try {
            Thread.sleep(mis);
        } catch (Exception ex) {
        }
    }

}
