package unnamed;

/** emoji2 EmojiCompat.InitCallback: told when loading succeeded or failed. */
public interface InitCallback {
    void onSuccess();

    void onFailure();
}
