/*
 * Tracks which keys read which observed objects and which dependents are computed from which
 * dependencies, and turns a set of objects into the set of affected keys. linkDependency records a
 * key's read of a target with a version and builds the reverse links in observers and scheduled;
 * unlinkDependency and removeMatching undo them. propagate walks the given objects, compares each
 * scheduled dependent's current value with its snapshot, adds the readers of changed values and of
 * the objects themselves to collected, and relinks unchanged dependents at a fresh version.
 * propagating and batchDepth gate reentry and recording.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class DependencyTracker {
    public final Transform host;

    // maps each observed object to the keys that read it
    public final ObjectMap observers;

    // maps each key to the objects it read, with the version of each read
    public final ObjectMap dependentsByKey;
    /**
     * Receives the reader keys propagate finds; propagate only adds here, and since it is a set a
     * key reached through several objects is held once.
     */
    public final ObjectSet collected;
    /**
     * Dependents whose value matched their snapshot during a scheduled pass, queued for relinking;
     * propagate empties it after relinking, and the initial backing array has room for 16.
     */
    public final ObjectArrayList dirty;
    public final Updater updater;
    // maps each dependency to the dependents computed from it
    public final ObjectMap scheduled;

    // last value recorded for each dependent, compared on the next propagation
    public final HashMap snapshots;

    public int version;

    /**
     * While above zero, linkDependency returns at once, so no version, snapshot or link is
     * recorded.
     */
    public int batchDepth;
    /**
     * Set only for the duration of a scheduled pass in propagate; a propagate entered meanwhile
     * skips scheduled handling and the relink pass, leaving both to the outer call.
     */
    public boolean propagating;

    public Object currentKey;
    public ValueSet currentTargets;

    public DependencyTracker(Transform host) {
        this.host = host;
        this.version = -1;
        this.observers = BitOps.newMap();
        this.dependentsByKey = new ObjectMap();
        this.collected = new ObjectSet();
        this.dirty = new ObjectArrayList(new Dependent[16]);
        this.updater = new Updater(1, this);
        this.scheduled = BitOps.newMap();
        this.snapshots = new HashMap();
    }

    /**
     * Returns true when at least one reader key was added to collected. For each element that
     * passes the flag filter it first, if the element has scheduled dependents, compares each
     * dependent's value with its snapshot, collecting that dependent's readers when it differs and
     * queuing it in dirty when equal; then it collects the keys that read the element itself.
     * Finally, outside a scheduled pass, queued dependents are relinked under a new version.
     */
    public final boolean propagate(Set set) {
        // used for dependents that carry no policy of their own
        EqualityPolicy fallbackPolicy = PolicyDefaults.defaultPolicy;

        // Becomes true on every add to collected, including a key already present, so it reports
        // readers found rather than growth of the set.
        boolean hasChanges = false;

        // A TrackedSet is read straight from its members table instead of through an iterator; the
        // else branch applies the same per-element steps to any other Set.
        if (set instanceof TrackedSet) {
            ObjectSet internal = ((TrackedSet) set).members;
            Object[] k = internal.keys;
            long[] c = internal.control;
            // lim is the index of the second-to-last control word, so the last word is never read
            // as a group. Each word packs eight control bytes, and byte z of word w describes slot
            // (w << 3) + z.
            for (int w = 0, lim = c.length - 2; w <= lim; w++) {
                // m holds the group's control bytes, lowest first. The test below equals the full
                // mask only when every byte has its high bit set and its low bit clear, because ~m
                // << 7 moves each byte's bit 0 into its own bit 7; such a group has no byte under
                // 0x80 and is skipped.
                long m = c[w];
                // skip groups that hold no full slot
                if ((~m << 7 & m & 0x8080808080808080L) != 0x8080808080808080L) {
                    // width is 8 for every group but the last and 7 for the last: for w < lim, w -
                    // lim is negative, its complement is non-negative and the shift yields 0; at w
                    // == lim, ~0 is -1 and the shift yields 1. With three control words lim is 1,
                    // so group 0 scans 8 slots and group 1 scans 7.
                    int width = 8 - (~(w - lim) >>> 31);
                    for (int z = 0; z < width; z++) {
                        // A control byte below 0x80 marks a full slot; the others are passed over,
                        // and m >>= 8 at the end of each step brings the next byte down.
                        if ((m & 0xFFL) < 0x80L) {
                            // Slot index example: group w = 2 and byte z = 3 give (2 << 3) + 3 =
                            // 19.
                            Object o = k[(w << 3) + z];

                            // Plain objects always pass; a TrackedObserver passes only with flag
                            // 2, which linkDependency sets on every observer it records as a
                            // target or as a dependency, so observers never linked are ignored.
                            if (!(o instanceof TrackedObserver) || ((TrackedObserver) o).hasFlag(2)) {
                                // The scheduled pass runs only for objects that have dependents
                                // registered in scheduled, and only when no pass is already
                                // running.
                                if (!propagating && scheduled.containsKey(o)) {
                                    // Raised before any dependent is evaluated, so a propagate
                                    // reached from info() or areEqual skips this pass and the
                                    // relink pass instead of recursing.
                                    propagating = true;
                                    try {
                                        // scheduled holds either a single Dependent or an
                                        // ObjectSet of them per dependency; a null value does
                                        // nothing.
                                        Object scheduledObj = scheduled.get(o);

                                        if (scheduledObj != null) {
                                            if (scheduledObj instanceof ObjectSet) {
                                                ObjectSet schedSet = (ObjectSet) scheduledObj;
                                                Object[] nk = schedSet.keys;
                                                long[] nc = schedSet.control;
                                                for (int nw = 0, lim2 = nc.length - 2; nw <= lim2; nw++) {
                                                    long m2 = nc[nw];
                                                    if ((~m2 << 7 & m2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                                        int width2 = 8 - (~(nw - lim2) >>> 31);
                                                        for (int z2 = 0; z2 < width2; z2++) {
                                                            if ((m2 & 0xFFL) < 0x80L) {

                                                                Dependent d = (Dependent) nk[(nw << 3) + z2];
                                                                // oldVal is null when no snapshot was ever recorded,
                                                                // so the policy's verdict on null decides whether a
                                                                // never-linked dependent counts as changed.
                                                                Object oldVal = snapshots.get(d);
                                                                // A dependent without a policy of its own is
                                                                // compared with the default read at the start of the
                                                                // call.
                                                                EqualityPolicy policy = d.policy;
                                                                if (policy == null) {
                                                                    policy = fallbackPolicy;
                                                                }

                                                                // Readers are notified only when the value changed
                                                                if (!policy.areEqual(d.info().value, oldVal)) {
                                                                    // observers maps the dependent to the keys that read
                                                                    // it, either one key or an ObjectSet of keys, and
                                                                    // every such key goes into collected. propagate does
                                                                    // not refresh the snapshot of a changed dependent,
                                                                    // so it keeps comparing as changed until
                                                                    // linkDependency records it again.
                                                                    Object subscribers = observers.get(d);
                                                                    if (subscribers != null) {
                                                                        if (subscribers instanceof ObjectSet) {
                                                                            // Several readers
                                                                            ObjectSet subSet = (ObjectSet) subscribers;
                                                                            Object[] sk = subSet.keys;
                                                                            long[] sc = subSet.control;
                                                                            for (int sw = 0, slim = sc.length - 2; sw <= slim; sw++) {
                                                                                long sm = sc[sw];
                                                                                if ((~sm << 7 & sm & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                                    int swidth = 8 - (~(sw - slim) >>> 31);
                                                                                    for (int sz = 0; sz < swidth; sz++) {
                                                                                        if ((sm & 0xFFL) < 0x80L) {
                                                                                            collected.add(sk[(sw << 3) + sz]);
                                                                                            hasChanges = true;
                                                                                        }
                                                                                        sm >>= 8;
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // One reader
                                                                            collected.add(subscribers);
                                                                            hasChanges = true;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Unchanged: its links are refreshed below
                                                                    dirty.add(d);
                                                                }
                                                            }
                                                            // Shifted for every byte, full or not, so the low
                                                            // byte always belongs to slot z2.
                                                            m2 >>= 8;
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Handle single instance
                                                Dependent d = (Dependent) scheduledObj;
                                                // Same comparison for a dependency whose only
                                                // dependent is stored directly rather than in a set.
                                                Object oldVal = snapshots.get(d);
                                                EqualityPolicy policy = d.policy;
                                                if (policy == null) {
                                                    policy = fallbackPolicy;
                                                }

                                                // Readers are notified only when the value changed
                                                if (!policy.areEqual(d.info().value, oldVal)) {
                                                    Object subscribers = observers.get(d);
                                                    if (subscribers != null) {
                                                        if (subscribers instanceof ObjectSet) {
                                                            // Several readers
                                                            ObjectSet subSet = (ObjectSet) subscribers;
                                                            Object[] sk = subSet.keys;
                                                            long[] sc = subSet.control;
                                                            for (int sw = 0, slim = sc.length - 2; sw <= slim; sw++) {
                                                                long sm = sc[sw];
                                                                if ((~sm << 7 & sm & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                    int swidth = 8 - (~(sw - slim) >>> 31);
                                                                    for (int sz = 0; sz < swidth; sz++) {
                                                                        if ((sm & 0xFFL) < 0x80L) {
                                                                            collected.add(sk[(sw << 3) + sz]);
                                                                            hasChanges = true;
                                                                        }
                                                                        sm >>= 8;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            //  One reader
                                                            collected.add(subscribers);
                                                            hasChanges = true;
                                                        }
                                                    }
                                                } else {
                                                    // Unchanged: its links are refreshed below
                                                    dirty.add(d);
                                                }
                                            }
                                        }
                                    } finally {
                                        // Cleared in finally so an exception from a policy or from
                                        // info() cannot leave later calls skipping their scheduled
                                        // pass and their relinking.
                                        propagating = false;
                                    }
                                }

                                // Runs whether or not the scheduled pass ran: keys that read o
                                // directly are collected without any value comparison.
                                Object dep = observers.get(o);

                                if (dep != null) {
                                    if (dep instanceof ObjectSet) {
                                        // Several readers
                                        ObjectSet depSet = (ObjectSet) dep;
                                        Object[] dk = depSet.keys;
                                        long[] dc = depSet.control;
                                        for (int dw = 0, dlim = dc.length - 2; dw <= dlim; dw++) {
                                            long dm = dc[dw];
                                            if ((~dm << 7 & dm & 0x8080808080808080L) != 0x8080808080808080L) {
                                                int dwidth = 8 - (~(dw - dlim) >>> 31);
                                                for (int dz = 0; dz < dwidth; dz++) {
                                                    if ((dm & 0xFFL) < 0x80L) {
                                                        collected.add(dk[(dw << 3) + dz]);
                                                        hasChanges = true;
                                                    }
                                                    dm >>= 8;
                                                }
                                            }
                                        }
                                    } else {
                                        // One reader
                                        collected.add(dep);
                                        hasChanges = true;
                                    }
                                }
                            }
                        }
                        m >>= 8;
                    }
                }
            }
        } else {
            // Same steps for a plain Set, taken through its iterator, as in the TrackedSet branch
            // above.
            for (Object o : set) {
                if (!(o instanceof TrackedObserver) || ((TrackedObserver) o).hasFlag(2)) {
                    if (!propagating && scheduled.containsKey(o)) {
                        propagating = true;
                        try {
                            // Either one Dependent or an ObjectSet of them, handled as in the
                            // branch above.
                            Object scheduledObj = scheduled.get(o);

                            if (scheduledObj != null) {
                                if (scheduledObj instanceof ObjectSet) {
                                    ObjectSet schedSet = (ObjectSet) scheduledObj;
                                    Object[] nk = schedSet.keys;
                                    long[] nc = schedSet.control;
                                    for (int nw = 0, lim2 = nc.length - 2; nw <= lim2; nw++) {
                                        long m2 = nc[nw];
                                        if ((~m2 << 7 & m2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                            int width2 = 8 - (~(nw - lim2) >>> 31);
                                            for (int z2 = 0; z2 < width2; z2++) {
                                                if ((m2 & 0xFFL) < 0x80L) {

                                                    Dependent d = (Dependent) nk[(nw << 3) + z2];
                                                    Object oldVal = snapshots.get(d);
                                                    EqualityPolicy policy = d.policy;
                                                    if (policy == null) {
                                                        policy = fallbackPolicy;
                                                    }

                                                    // Readers are notified only when the value changed
                                                    if (!policy.areEqual(d.info().value, oldVal)) {
                                                        Object subscribers = observers.get(d);
                                                        if (subscribers != null) {
                                                            if (subscribers instanceof ObjectSet) {
                                                                // Several readers
                                                                ObjectSet subSet = (ObjectSet) subscribers;
                                                                Object[] sk = subSet.keys;
                                                                long[] sc = subSet.control;
                                                                for (int sw = 0, slim = sc.length - 2; sw <= slim; sw++) {
                                                                    long sm = sc[sw];
                                                                    if ((~sm << 7 & sm & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                        int swidth = 8 - (~(sw - slim) >>> 31);
                                                                        for (int sz = 0; sz < swidth; sz++) {
                                                                            if ((sm & 0xFFL) < 0x80L) {
                                                                                collected.add(sk[(sw << 3) + sz]);
                                                                                hasChanges = true;
                                                                            }
                                                                            sm >>= 8;
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                // One reader
                                                                collected.add(subscribers);
                                                                hasChanges = true;
                                                            }
                                                        }
                                                    } else {
                                                        // Unchanged: its links are refreshed below
                                                        dirty.add(d);
                                                    }
                                                }
                                                m2 >>= 8;
                                            }
                                        }
                                    }
                                } else {
                                    // Handle single instance
                                    Dependent d = (Dependent) scheduledObj;
                                    Object oldVal = snapshots.get(d);
                                    EqualityPolicy policy = d.policy;
                                    if (policy == null) {
                                        policy = fallbackPolicy;
                                    }

                                    // Readers are notified only when the value changed
                                    if (!policy.areEqual(d.info().value, oldVal)) {
                                        Object subscribers = observers.get(d);
                                        if (subscribers != null) {
                                            if (subscribers instanceof ObjectSet) {
                                                // Several readers
                                                ObjectSet subSet = (ObjectSet) subscribers;
                                                Object[] sk = subSet.keys;
                                                long[] sc = subSet.control;
                                                for (int sw = 0, slim = sc.length - 2; sw <= slim; sw++) {
                                                    long sm = sc[sw];
                                                    if ((~sm << 7 & sm & 0x8080808080808080L) != 0x8080808080808080L) {
                                                        int swidth = 8 - (~(sw - slim) >>> 31);
                                                        for (int sz = 0; sz < swidth; sz++) {
                                                            if ((sm & 0xFFL) < 0x80L) {
                                                                collected.add(sk[(sw << 3) + sz]);
                                                                hasChanges = true;
                                                            }
                                                            sm >>= 8;
                                                        }
                                                    }
                                                }
                                            } else {
                                                //  One reader
                                                collected.add(subscribers);
                                                hasChanges = true;
                                            }
                                        }
                                    } else {
                                        // Unchanged: its links are refreshed below
                                        dirty.add(d);
                                    }
                                }
                            }
                        } finally {
                            propagating = false;
                        }
                    }

                    // Keys reading o directly, collected without comparison as above.
                    Object dep = observers.get(o);

                    if (dep != null) {
                        if (dep instanceof ObjectSet) {
                            // Several readers
                            ObjectSet depSet = (ObjectSet) dep;
                            Object[] dk = depSet.keys;
                            long[] dc = depSet.control;
                            for (int dw = 0, dlim = dc.length - 2; dw <= dlim; dw++) {
                                long dm = dc[dw];
                                if ((~dm << 7 & dm & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int dwidth = 8 - (~(dw - dlim) >>> 31);
                                    for (int dz = 0; dz < dwidth; dz++) {
                                        if ((dm & 0xFFL) < 0x80L) {
                                            collected.add(dk[(dw << 3) + dz]);
                                            hasChanges = true;
                                        }
                                        dm >>= 8;
                                    }
                                }
                            }
                        } else {
                            // One reader
                            collected.add(dep);
                            hasChanges = true;
                        }
                    }
                }
            }
        }

        // Relink the dependents whose value did not change
        if (!propagating) {
            // propagating is false here after a top-level call, since the scheduled pass resets it
            // in finally; it is true only when this call runs nested inside another call's pass,
            // and then the queue is left for that outer call. An empty queue does nothing.
            int count;
            if ((count = dirty.size) != 0) {
                Object[] elements = dirty.elements;
                for (int i = 0; i < count; i++) {
                    Dependent source = (Dependent) elements[i];
                    // The version is the current Snapshot id folded to an int by Long.hashCode,
                    // (int) (id ^ (id >>> 32)); an id of 7 gives 7. It is read once per dependent
                    // inside the loop.
                    int nextVersion = Long.hashCode(Snapshot.current().getId());

                    // The keys that read this dependent; each one's entry is refreshed, and a
                    // dependent no key reads is passed over.
                    Object inputs = observers.get(source);

                    if (inputs != null) {
                        if (inputs instanceof ObjectSet) {
                            ObjectSet is = (ObjectSet) inputs;
                            Object[] ik = is.keys;
                            long[] ic = is.control;
                            for (int iw = 0, ilim = ic.length - 2; iw <= ilim; iw++) {
                                long im = ic[iw];
                                if ((~im << 7 & im & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int iwidth = 8 - (~(iw - ilim) >>> 31);
                                    for (int iz = 0; iz < iwidth; iz++) {
                                        if ((im & 0xFFL) < 0x80L) {
                                            Object key = ik[(iw << 3) + iz];

                                            // Creates the key's target set on first use so
                                            // linkDependency always receives a non-null set.
                                            ValueSet targets = (ValueSet) dependentsByKey.get(key);
                                            if (targets == null) {
                                                targets = new ValueSet();
                                                dependentsByKey.put(key, targets);
                                            }

                                            // Records source under key at nextVersion; when that
                                            // differs from the version already recorded, the
                                            // dependent's snapshot and scheduled links are
                                            // rebuilt.
                                            linkDependency(source, nextVersion, key, targets);
                                        }
                                        im >>= 8;
                                    }
                                }
                            }
                        } else {
                            // Single input case
                            ValueSet targets = (ValueSet) dependentsByKey.get(inputs);
                            if (targets == null) {
                                targets = new ValueSet();
                                dependentsByKey.put(inputs, targets);
                            }
                            linkDependency(source, nextVersion, inputs, targets);
                        }
                    }
                }
                // Emptied only after every queued dependent is relinked, so each is processed once
                // per relink pass.
                dirty.clear();
            }
        }

        // False for an empty set or when no element led to any reader key.
        return hasChanges;
    }

    /**
     * Records that key read target at nextVersion in targets, the key's own set from
     * dependentsByKey. For a Dependent seen at a new version it snapshots the value and registers
     * the dependent under each of its current dependencies in scheduled; on the key's first read
     * of target it adds key to target's readers in observers.
     */
    public final void linkDependency(Object target, int nextVersion, Object key, ValueSet targets) {
        if (batchDepth > 0) return;

        // Record the target under the key with the new version
        int idx = targets.indexOf(target);
        // indexOf returns the slot when present, or the complement of the insertion slot when
        // absent, so -6 becomes slot 5. An oldVer of -1 stands for not recorded before.
        int oldVer;
        if (idx < 0) {
            idx = ~idx;
            oldVer = -1;
        } else {
            oldVer = targets.values[idx];
        }
        // Key and version are written together, replacing the previous version of an existing
        // entry.
        targets.keys[idx] = target;
        targets.values[idx] = nextVersion;

        if (target instanceof Dependent) {
            // Only when the dependent was not already recorded at this version
            if (oldVer != nextVersion) {
                DependencyInfo info = ((Dependent) target).info();

                // This snapshot is the value propagate later compares the dependent's current
                // value against.
                snapshots.put(target, info.value);

                // The dependency list comes from the dependent's own info at this moment, so the
                // scheduled links follow whatever it currently reports.
                ValueSet next = info.dependencies;

                // Re-register the dependent under each of its current dependencies
                BitOps.removeKey(scheduled, target);

                Object[] sk = next.keys;
                long[] sc = next.control;
                for (int sw = 0, slim = sc.length - 2; sw <= slim; sw++) {
                    long sm = sc[sw];
                    if ((~sm << 7 & sm & 0x8080808080808080L) != 0x8080808080808080L) {
                        int swidth = 8 - (~(sw - slim) >>> 31);
                        for (int sz = 0; sz < swidth; sz++) {
                            if ((sm & 0xFFL) < 0x80L) {
                                NodeSource dependency = (NodeSource) sk[(sw << 3) + sz];
                                // Flag 2 lets this dependency pass propagate's filter when it is a
                                // TrackedObserver; the target is then added to the dependents
                                // stored under it.
                                if (dependency instanceof TrackedObserver) {
                                    TrackedObserver to = (TrackedObserver) dependency;
                                    to.setFlag(2);
                                }
                                BitOps.addValue(scheduled, dependency, target);
                            }
                            sm >>= 8;
                        }
                    }
                }
            }
        }

        // First read of this target by the key: record the reverse link
        if (oldVer == -1) {
            // A target already recorded under this key keeps its existing reverse link, so later
            // reads only update the version.
            if (target instanceof TrackedObserver) {
                TrackedObserver to = (TrackedObserver) target;
                to.setFlag(2);
            }
            BitOps.addValue(observers, target, key);
        }
    }

    /**
     * Reverses one reader link in observers: key stops being listed as a reader of target. The
     * target's entry in dependentsByKey is not touched here; removeMatching drops the whole key
     * entry after unlinking.
     */
    public final void unlinkDependency(Object key, Object target) {
        BitOps.removeValue(observers, target, key);
        // A dependent no longer read by any key drops its links and recorded value
        if (target instanceof Dependent) {
            // The dependent's scheduled links and snapshot are discarded only once the last reader
            // key is gone; while any key still reads it they stay.
            if (!observers.containsKey(target)) {
                BitOps.removeKey(scheduled, target);
                snapshots.remove(target);
            }
        }
    }

    /**
     * Removes every key for which predicateBlock returns true: each target recorded under such a
     * key is unlinked first, then the key's entry is removed from dependentsByKey.
     */
    public final void removeMatching(Dispatcher3 predicateBlock) {
        Object[] keys = dependentsByKey.keys;
        Object[] values = dependentsByKey.values;
        long[] c = dependentsByKey.control;
        for (int w = 0, lim = c.length - 2; w <= lim; w++) {
            long m = c[w];
            if ((~m << 7 & m & 0x8080808080808080L) != 0x8080808080808080L) {
                int width = 8 - (~(w - lim) >>> 31);
                for (int z = 0; z < width; z++) {
                    if ((m & 0xFFL) < 0x80L) {
                        int idx = (w << 3) + z;
                        Object key = keys[idx];
                        ValueSet targets = (ValueSet) values[idx];
                        // The predicate receives only the key, never its recorded targets or
                        // versions.
                        Boolean shouldRemove = (Boolean) predicateBlock.test(key);

                        if (shouldRemove) {
                            // Unlink every target recorded under this key
                            Object[] tk = targets.keys;
                            int[] tv = targets.values;
                            long[] tc = targets.control;
                            for (int tw = 0, tlim = tc.length - 2; tw <= tlim; tw++) {
                                long tm = tc[tw];
                                if ((~tm << 7 & tm & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int twidth = 8 - (~(tw - tlim) >>> 31);
                                    for (int tz = 0; tz < twidth; tz++) {
                                        if ((tm & 0xFFL) < 0x80L) {
                                            int targetIdx = (tw << 3) + tz;
                                            Object target = tk[targetIdx];
                                            int version = tv[targetIdx];
                                            // Unlinks through observers only; the target set
                                            // itself goes with the key entry below.
                                            unlinkDependency(key, target);
                                        }
                                        tm >>= 8;
                                    }
                                }
                            }
                        }
                        if (shouldRemove) {
                            // Removed at the current slot after its targets are unlinked, while
                            // the scan continues over the keys and values arrays captured at the
                            // start.
                            dependentsByKey.removeAt(idx);
                        }
                    }
                    m >>= 8;
                }
            }
        }
    }
}
