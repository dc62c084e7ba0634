package unnamed;

import android.content.Context;
import android.widget.ListView;

/** appcompat's DropDownListView (R8 name): the list AutoScrollTouchListener scrolls. */
public class pa1 extends ListView {
    public pa1(Context context) {
        super(context);
    }
}
