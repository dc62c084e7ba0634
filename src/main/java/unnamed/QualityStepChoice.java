package unnamed;

import kotlin.Unit;

/**
 * A quality step chosen in the TV overlay's list (taken out of SwitchLambda, its case 28): the
 * ladder's automatic switching goes off for the session, then the chosen variant goes to onSelect.
 */
public final class QualityStepChoice implements Transform {
    public final Object first;
    public final Object second;

    public QualityStepChoice(PlaybackManager controller, Transform onSelect) {
        this.first = controller;
        this.second = onSelect;
    }

    @Override
    public final Object apply(Object obj) {
        PlaybackManager controller = (PlaybackManager) this.first;
        Transform onSelect = (Transform) this.second;
        Channel level = (Channel) obj;
        // a manual choice turns the automatic quality switching off for this session
        if (controller != null) {
            QualityLadder governor = controller.qualityLadder;
            if (governor != null) {
                governor.manualOverride = true;
                governor.logEvent("quality-manual",
                        "Manueller Stufenwechsel \u2014 Automatik f\u00fcr diese Sitzung aus", null);
            }
        }
        // The manual override is set before the selection is handed on.
        onSelect.apply2(level);
        return Unit.INSTANCE;
    }
}
