/*
 * Holds one target object that is used two ways. Applied as a Function, it passes the given
 * database to RoomDatabase.applyToDatabase with target as the RoomDatabase. Invoked as a listener
 * event, it passes target as the List of static metadata to Player.EventListener. target must be
 * the type the chosen role casts to, or a ClassCastException occurs.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlayerInternal;

import java.util.List;

import util.ListenerSet;

public final class RoomDatabaseCallback implements Function, PlayerInternal.UpdateListener, ListenerSet.Event {

    public final Object target;

    public RoomDatabaseCallback(Object target) {
        this.target = target;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return RoomDatabase.applyToDatabase((RoomDatabase) this.target, (SupportSQLiteDatabase) obj);
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.EventListener) obj).onStaticMetadataChanged((List) this.target);
    }
}
