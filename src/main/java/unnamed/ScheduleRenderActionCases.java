/*
 * Copies a ScheduleRenderAction's kind and six slots, then apply2 casts the slots by kind and
 * either places a row's children or fills a lazy list or grid. The object passed to apply2 is the
 * receiver: a CanvasOps for kind 0, a GridScope for kind 5 and a ListScope for the rest. A slot or
 * receiver of the wrong type for its kind throws ClassCastException at the cast. No field is
 * changed after construction, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * ScheduleRenderAction's kinds 0, 1, 3-5 and the default, moved out unchanged (held out, see README;
 * ScheduleRenderAction.java is built with kind 2, the recording status update, and rejects these). Kind 0 places a
 * row's children (RowLayout.placeChild, LayoutScope, Delegate1); kinds 1, 3-5 and the default fill the guide's,
 * series' and recordings' lazy lists and grid (ItemsSource, Column as the item content, ItemContent's and
 * ListItemContent's forms, NoticeContent, HeaderContent, RulesItems, SeasonLambda, DispatchRequest, GridScope,
 * Typography, DateRange): not in the tree.
 */
final class ScheduleRenderActionCases {
    /**
     * Picks the branch in apply2; each slot's meaning depends on it, which is why the slots are
     * typed Object and cast there.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The slots are copied by reference once, so a later reassignment of the action's own fields
     * is not seen here.
     */
    ScheduleRenderActionCases(ScheduleRenderAction action) {
        this.kind = action.kind;
        this.first = action.first;
        this.second = action.second;
        this.third = action.third;
        this.fourth = action.fourth;
        this.fifth = action.fifth;
        this.sixth = action.sixth;
    }

    /**
     * Any kind other than 0, 1, 3, 4 and 5 (2 included) takes the default branch and casts first
     * to Context.
     */
    public final Object apply2(Object obj) {
        int kind = this.kind;
        Long nullLong = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                DrawParams[] placeables = (DrawParams[]) first;
                List<Measurable2> list = (List<Measurable2>) second;
                LayoutScope scope = (MeasureContext) third;
                Density2 density = (Density2) fourth;
                Density2 density2 = (Density2) fifth;
                Delegate1 delegate = (Delegate1) sixth;
                CanvasOps canvasOps = (CanvasOps) obj;
                int i = 0;
                // i walks list in step with placeables, so list needs at least placeables.length
                // entries or list.get throws IndexOutOfBoundsException; getClass() makes a null
                // placeable fail with NullPointerException before placement.
                for (DrawParams placeable : placeables) {
                    placeable.getClass();
                    RowLayout.placeChild(canvasOps, placeable, list.get(i), scope.getLayoutDirection(), density.size, density2.size, delegate.alignment);
                    i++;
                }
                return unit;
            case 1:
                List list2 = (List) second;
                ChannelRef channelRef = (ChannelRef) first;
                Instant instant = (Instant) third;
                DateRange dateRange = (DateRange) fourth;
                MutableProperty mutableProperty = (MutableProperty) fifth;
                MutableProperty mutableProperty2 = (MutableProperty) sixth;
                ListScope listScope = (ListScope) obj;
                // getClass() is the null check on the receiver: a null scope fails here, before
                // any item is added.
                listScope.getClass();
                ChannelIdentityFunction channelIdentityFunction = ChannelIdentityFunction.CHANNEL_IDENTITY;
                int size = list2.size();
                // One items call adds list2.size() entries, each with ItemContent form 0 over the
                // same channel, instant, date range and two properties.
                listScope.items(size, new ItemsSource(3, list2), new ItemsSource(list2, 4, false), new Column(802480018, new ItemContent(list2, channelRef, instant, dateRange, mutableProperty, mutableProperty2, 0), true));
                return unit;
            case 3:
                List list3 = (List) second;
                Typography typography = (Typography) first;
                MutableProperty mutableProperty3 = (MutableProperty) third;
                List list4 = (List) fourth;
                Awaitable awaitable = (Awaitable) fifth;
                MutableProperty mutableProperty4 = (MutableProperty) sixth;
                ListScope listScope2 = (ListScope) obj;
                listScope2.getClass();
                // An empty list still reaches the items call below with size 0, so only this
                // single extra item shows.
                if (list3.isEmpty()) {
                    ListScope.item(listScope2, null, new Column(-1938972746, new ContentLambda(6, typography, mutableProperty3), true), 3);
                }
                // DispatchRequest's invoke ignores its argument and does nothing; it is only
                // handed on with list3.
                DispatchRequest request = new DispatchRequest(18);
                int size2 = list3.size();
                listScope2.items(size2, new ArgumentedFunction(14, request, list3), new ItemsSource(list3, 21, false), new Column(802480018, new ItemContent(list3, list4, list3, awaitable, mutableProperty4, typography, 1), true));
                return unit;
            case 4:
                Iterable episodes = (List) second;
                ChannelRef channelRef2 = (ChannelRef) first;
                Map map4 = (Map) third;
                Listener downloadListener = (Listener) fourth;
                ActionCompletion actionCompletion = (ActionCompletion) fifth;
                Typography seasonTypography = (Typography) sixth;
                ListScope listScope3 = (ListScope) obj;
                listScope3.getClass();
                // Groups episodes by season in first-seen order, keeping each season's episodes in
                // input order; the TreeMap copy then sorts seasons ascending. Example: seasons 2,
                // 1, 2 for episodes a, b, c give groups 1: [b] and 2: [a, c], emitted in that
                // order. A null season makes the TreeMap copy throw NullPointerException under
                // natural ordering.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Object obj2 : episodes) {
                    Object obj3 = obj2;
                    Integer num = ((EpisodeRecord) obj3).season;
                    Object seasonData = linkedHashMap.get(num);
                    if (seasonData == null) {
                        seasonData = new ArrayList<>();
                        linkedHashMap.put(num, seasonData);
                    }
                    ((List) seasonData).add(obj2);
                }
                for (Iterator it = new TreeMap<>(linkedHashMap).entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Integer seasonNum = (Integer) entry.getKey();
                    List seasonEpisodes = (List) entry.getValue();
                    // The header key is "season-" plus the number, such as "season-1"; grouping
                    // makes each key appear once.
                    ListScope.item(listScope3, "season-" + seasonNum, new Column(-605765324, new SeasonLambda(1, seasonNum), true), 2);
                    seasonEpisodes.getClass();
                    // A fresh request is built per season and paired with that season's episode
                    // list.
                    DispatchRequest request2 = new DispatchRequest(22);
                    int size3 = seasonEpisodes.size();
                    listScope3.items(size3, new ArgumentedFunction(17, request2, seasonEpisodes), new ItemsSource(seasonEpisodes, 23, false), new Column(802480018, new ItemContent(seasonEpisodes, channelRef2, map4, downloadListener, actionCompletion, seasonTypography, 3), true));
                }
                return unit;
            case 5:
                List list5 = (List) second;
                Transform action1 = (Transform) first;
                Transform action2 = (Transform) third;
                Transform action3 = (Transform) fourth;
                Transform action4 = (Transform) fifth;
                Transform action5 = (Transform) sixth;
                GridScope gridScope = (GridScope) obj;
                gridScope.getClass();
                int size4 = list5.size();
                // Unlike the list kinds, the grid's items call passes null as its second argument.
                gridScope.items(size4, null, new ItemsSource(list5, 22, false), new Column(-1942245546, new ItemContent(list5, action1, action2, action3, action4, action5, 2), true));
                return unit;
            default:
                Context context = (Context) first;
                Typography screenTypography = (Typography) second;
                ValueProvider recordings = (ValueProvider) third;
                ValueProvider rules = (ValueProvider) fourth;
                ChannelRef channelRef3 = (ChannelRef) fifth;
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) sixth;
                ListScope listScope4 = (ListScope) obj;
                listScope4.getClass();
                // This first notice is added on every call, so the screen never starts empty.
                ListScope.item(listScope4, null, new Column(979445119, new NoticeContent(0, screenTypography), true), 3);
                List list6 = (List) recordings.getValue();
                // Warn only when a scheduled recording exists and exact alarms are not allowed
                scan:
                {
                    // The do-while stops at the first SCHEDULED recording; an exhausted iterator
                    // breaks out of scan and skips the alarm check. Example: statuses [other,
                    // SCHEDULED] run the check; an empty list or one with no SCHEDULED entry does
                    // not.
                    if (!list6.isEmpty()) {
                        Iterator it2 = list6.iterator();
                        do {
                            if (!it2.hasNext()) {
                                break scan;
                            }
                        } while (((RecordingFactory) it2.next()).getStatus() != ProgressState.SCHEDULED);
                        context.getClass();
                        boolean canSchedule;
                        // Before API 31 the code assumes exact alarms are allowed; from 31 it asks
                        // AlarmManager.canScheduleExactAlarms, and a missing AlarmManager counts
                        // as not allowed, so the warning still appears.
                        if (Build.VERSION.SDK_INT < 31) {
                            canSchedule = true;
                        } else {
                            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                            canSchedule = alarmManager == null ? false : alarmManager.canScheduleExactAlarms();
                        }
                        if (!canSchedule) {
                            ListScope.item(listScope4, null, new Column(-1237453670, new NoticeContent(1, screenTypography), true), 3);
                        }
                    }
                }
                // The rules section (header keyed "rules-header", then one item per rule) is added
                // only when rules exist, and always ahead of the recordings section.
                if (!((List) rules.getValue()).isEmpty()) {
                    ListScope.item(listScope4, "rules-header", HeaderContent.RULES, 2);
                    List ruleList = (List) rules.getValue();
                    DispatchingFunction ruleKeys = new DispatchingFunction(1);
                    int size5 = ruleList.size();
                    listScope4.items(size5, new ArgumentedFunction(18, ruleKeys, ruleList), new ItemsSource(ruleList, 24, false), new Column(802480018, new RulesItems(ruleList, screenTypography, channelRef3, 3), true));
                }
                // Only when both lists are empty does this notice appear; in that case neither
                // section below or above is added, so the screen holds the notices alone.
                if (((List) recordings.getValue()).isEmpty() && ((List) rules.getValue()).isEmpty()) {
                    ListScope.item(listScope4, null, new Column(-331416814, new NoticeContent(2, screenTypography), true), 3);
                }
                // The final order is notice 0, the optional alarm notice, rules, the optional
                // empty notice, then recordings; getValue is read afresh at each check rather than
                // once.
                if (!((List) recordings.getValue()).isEmpty()) {
                    ListScope.item(listScope4, "recordings-header", HeaderContent.RECORDINGS, 2);
                    List list7 = (List) recordings.getValue();
                    DispatchingFunction recordingKeys = new DispatchingFunction(2);
                    int size6 = list7.size();
                    listScope4.items(size6, new ArgumentedFunction(19, recordingKeys, list7), new ItemsSource(list7, 25, false), new Column(802480018, new ListItemContent(list7, screenTypography, dateTimeFormatter, channelRef3, 1), true));
                }
                return unit;
        }
    }
}
