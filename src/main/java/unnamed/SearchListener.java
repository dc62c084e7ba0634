/*
 * Callback on a p86 node whose kind picks one of three actions. Kind 0 builds a b86 result from
 * the node's current f24 session and adds it to the given list. Kind 1 applies replacement text to
 * the node's a2 holder, creating the holder and its f24 session when absent. Kind 2 sets the
 * holder's c flag. Every kind returns a Boolean telling whether it acted, and kinds 1 and 2 pass
 * the node to the same three follow-up calls after changing it.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class SearchListener implements dx1 {
    public final int kind;
    public final p86 node;

    public SearchListener(p86 p86Var, int i) {
        this.kind = i;
        this.node = p86Var;
    }

    @Override
    public final Object a(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                f24 f24Var = this.node.S0();
                p86 p86Var = this.node;
                // The style for the result comes from the node's R1 passed through Session3.e with
                // ef0.g.
                TextStyle e = Session3.e(p86Var.R1, ef0.g, 0L, null, null, 0L, 0, 0L, 16777214);
                tq2 tq2Var = f24Var.o;
                b86 b = null;
                // A result is built only when the session's o, i, j and n are all set; otherwise b
                // stays null, the list is left alone and false is returned.
                if (tq2Var != null) {
                    b31 dispatcher = f24Var.i;
                    if (dispatcher != null) {
                        AnnotatedText annotatedText = new AnnotatedText(f24Var.a);
                        if (f24Var.j != null && f24Var.n != null) {
                            long j = f24Var.p & ~0x1fffffffcL;
                            int i = f24Var.f;
                            boolean z2 = f24Var.e;
                            int i2 = f24Var.d;
                            bt1 spans = f24Var.c;
                            List weVar = EmptyLists.EMPTY;
                            // Text, style, empty placeholder list, the dispatcher i and the spans
                            // c feed both the a86 input and the MultiParagraphInput, and the
                            // session's l completes the b86.
                            b = new b86(new a86(annotatedText, e, weVar, i, z2, i2, dispatcher, tq2Var, spans, j), new tj3(new MultiParagraphInput(annotatedText, dispatcher, spans, e, weVar, z2), j, i, i2), f24Var.l);
                        }
                    }
                }
                if (b != null) {
                    list.add(b);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                String paused = ((AnnotatedText) obj).text;
                o86 o86Var = this.node.a2;
                // With an existing holder, only changed text is applied: b is updated and, if the
                // holder has a session, every session field is reloaded from the node before c
                // runs.
                if (o86Var != null) {
                    if (!Objects2.k(paused, o86Var.b)) {
                        o86Var.b = paused;
                        f24 session = o86Var.d;
                        if (session != null) {
                            TextStyle e2 = this.node.R1;
                            bt1 bt1Var = this.node.S1;
                            int i3 = this.node.T1;
                            int i4 = this.node.V1;
                            boolean z3 = this.node.U1;
                            int i5 = this.node.W1;
                            session.a = paused;
                            session.b = e2;
                            session.c = bt1Var;
                            session.d = i3;
                            session.e = z3;
                            session.f = i4;
                            session.g = i5;
                            session.s = (session.s << 2) | 2;
                            session.c();
                        }
                    }
                } else {
                    // Without a holder, one is made pairing Q1 with the new text, and a fresh f24
                    // built from the node's current style fields gets the node session's i before
                    // being stored.
                    String str = this.node.Q1;
                    o86 o86Var2 = new o86(str, paused);
                    p86 p86Var2 = this.node;
                    TextStyle session0 = p86Var2.R1;
                    bt1 spanStyles = p86Var2.S1;
                    int i6 = p86Var2.T1;
                    int i7 = p86Var2.V1;
                    boolean z4 = p86Var2.U1;
                    int i8 = p86Var2.W1;
                    f24 f24Var2 = new f24(paused, session0, spanStyles, i6, z4, i7, i8);
                    f24Var2.d(this.node.S0().i);
                    o86Var2.d = f24Var2;
                    this.node.a2 = o86Var2;
                }
                // Both paths end here and always report true, even when the text was unchanged.
                FloatMath.x(this.node);
                MiscUtils.g0(this.node);
                ColorUtil.a0(this.node);
                return Boolean.TRUE;
            default:
                // Sets the holder's c flag and notifies the node; with no holder nothing happens
                // and false is returned.
                boolean boolValue = ((Boolean) obj).booleanValue();
                o86 o86Var3 = this.node.a2;
                if (o86Var3 != null) {
                    o86Var3.c = boolValue;
                    FloatMath.x(this.node);
                    MiscUtils.g0(this.node);
                    ColorUtil.a0(this.node);
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
