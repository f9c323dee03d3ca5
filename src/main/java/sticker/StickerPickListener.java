/*
 * Callback told the name of the sticker that was picked.
 */
package sticker;

public interface StickerPickListener {
    void onStickerPicked(String name);
}
