package unnamed;

public class puaru {
    // Toggles the periodic action of puarutb when the command text is entered
        public static void check(String name) {

        // Each "kcx" flips the flag, and both branches send the same chat message.
        if (name.equals("kcx")) {
            if (puarutb.BoKCX) {
                puarutb.BoKCX = false;
                ChatService.getInstance().sendMessage("Mod by Quill");
            } else {
                puarutb.BoKCX = true;
                ChatService.getInstance().sendMessage("Mod by Quill");
            }
        }
    }
}
