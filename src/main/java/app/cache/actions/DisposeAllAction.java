/*
 * Collects disposable boxes at construction and, when run, reads every entry from each distinct
 * box, then disposes those entries one by one.
 */
package app.cache.actions;

import com.instabug.library.internal.orchestrator.Action;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import disposal.DisposableBox;
import disposal.DisposableEntry;

/**
 * Disposes all {@link DisposableEntry} held by the {@link DisposableBox} instances given to the
 * constructor.
 */
public class DisposeAllAction implements Action {

    /**
     * Holds the boxes in the order given, with the first constructor argument first; a box passed
     * twice appears twice here.
     */
    public final Collection<DisposableBox<?>> disposables;

    public DisposeAllAction(DisposableBox<?> disposable,
                            DisposableBox<?>... disposables) {
        // With no extra boxes, a one-element immutable set is stored instead of building a list.
        if (disposables.length == 0) {
            this.disposables = Collections.singleton(disposable);
        } else {
            LinkedList<DisposableBox<?>> list = new LinkedList<>();
            list.add(disposable);
            list.addAll(Arrays.asList(disposables));
            this.disposables = list;
        }
    }

    @Override
    public void run() {
        // A HashSet drops a box passed more than once, so its entries are not disposed twice, but
        // boxes are then read in no fixed order.
        final Set<DisposableBox<?>> boxes = new HashSet<>();
        for (DisposableBox<?> disposable : disposables) {
            boxes.add(disposable);
        }
        // All entries are gathered into this local list before any is disposed, so disposing does
        // not interleave with reading the boxes.
        final LinkedList<DisposableEntry> disposables = new LinkedList<>();
        for (DisposableBox<?> box : boxes) {
            disposables.addAll(box.getDisposables());
        }
        for (DisposableEntry disposable : disposables) {
            disposable.dispose();
        }
    }
}
