package app.ui.listener;

/**
 * MainActivity only reads chars; no key is held here.
 */
public class SecretKeys {
    public static char[] chars = {};
}
