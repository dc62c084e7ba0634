package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/** The holder BackgroundWork's label 4 fills with a text classifier session: the members it reads and writes. */
public abstract class TextClassifierHolder {
    public Context context;
    public WidgetKind widgetKind;
    public TextClassifier classifier;
}
