/*
 * Declares a Binder interface for a store of DownloadInfo records, together with its server-side
 * dispatcher. A caller sends a numbered transaction. Stub.onTransact checks the interface token,
 * reads the arguments from the request parcel in a fixed order, and calls the matching abstract
 * method that a subclass implements. It then writes a success header and any result into the reply
 * parcel. DownloadInfo records travel as Parcelables behind a presence flag, lists travel as typed
 * lists, and booleans travel as ints.
 */
package com.ss.android.socialbase.paidownloader.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.paidownloader.k.DownloadInfo;

import java.util.List;

/**
 * Every method can throw RemoteException, so callers must handle it even when the call stays in
 * the same process.
 */
public interface ISqlDownloadCache extends IInterface {
    /**
     * Reached through transaction code 13; it takes no arguments, and the reply holds only the
     * success header.
     */
    void clearAll() throws RemoteException;

    /**
     * Reached through code 26; the argument is null when the sender's presence flag is 0, and
     * nothing is returned beyond the header.
     */
    void updateDownloadInfo(DownloadInfo downloadInfo) throws RemoteException;

    /**
     * Reached through code 9; the first string is read before the second, so the sender must write
     * them in that order.
     */
    List<DownloadInfo> queryByRange(String str, String str2) throws RemoteException;

    /**
     * Reached through code 25; the result is sent as 1 or 0.
     */
    boolean isOpen() throws RemoteException;

    /**
     * Reached through code 1; any nonzero int on the wire arrives here as true.
     */
    void setFlag(boolean z) throws RemoteException;

    /**
     * Reached through code 24; the result is sent as 1 or 0.
     */
    boolean isEmpty() throws RemoteException;

    /**
     * Reached through code 23; a null result is sent as a lone 0 flag.
     */
    DownloadInfo getFirstDownloadInfo(int i) throws RemoteException;

    /**
     * Reached through code 3; a null result is sent as a lone 0 flag.
     */
    DownloadInfo getDownloadInfo(int i) throws RemoteException;

    /**
     * Reached through code 15; the arguments are read as int, long, String, String, and the sender
     * must match that order exactly.
     */
    DownloadInfo getDownloadInfoByKeys(int i, long j, String str, String str2) throws RemoteException;

    /**
     * Reached through code 22; a null result is sent as a lone 0 flag.
     */
    DownloadInfo getLatestDownloadInfo(int i) throws RemoteException;

    /**
     * Reached through code 12; the result is sent as 1 or 0.
     */
    boolean hasDownloadInfo(int i) throws RemoteException;

    /**
     * Reached through code 20; the int is read before the long.
     */
    DownloadInfo getDownloadInfoByHash(int i, long j) throws RemoteException;

    /**
     * Reached through code 21; the int is read before the long.
     */
    DownloadInfo getLatestDownloadInfoByTime(int i, long j) throws RemoteException;

    /**
     * Reached through code 28; the callback is built from a binder read from the request.
     */
    void registerCallback(DownloadCallback callback) throws RemoteException;

    /**
     * Reached through code 14; a null result is sent as a lone 0 flag.
     */
    DownloadInfo getDownloadInfoByTask(int i) throws RemoteException;

    /**
     * Reached through code 17; the int is read before the long.
     */
    DownloadInfo findDownloadInfo(int i, long j) throws RemoteException;

    /**
     * Reached through code 4; the returned list is written as a typed list.
     */
    List<DownloadInfo> queryByName(String str) throws RemoteException;

    /**
     * Reached through code 8; it takes no arguments and replies with a typed list.
     */
    List<DownloadInfo> getAllDownloadInfo() throws RemoteException;

    /**
     * Reached through code 10; the record may arrive as null, and the boolean result is sent as 1
     * or 0.
     */
    boolean saveDownloadInfo(DownloadInfo downloadInfo) throws RemoteException;

    /**
     * Reached through code 19; the int is read before the long.
     */
    DownloadInfo getDownloadInfoByTime(int i, long j) throws RemoteException;

    /**
     * Reached through code 16; the int is read before the long.
     */
    DownloadInfo getDownloadInfoByIdAndTime(int i, long j) throws RemoteException;

    /**
     * Reached through code 5; the returned list is written as a typed list.
     */
    List<DownloadInfo> queryByGroup(String str) throws RemoteException;

    /**
     * Reached through code 11; the result is sent as 1 or 0.
     */
    boolean isRunning(int i) throws RemoteException;

    /**
     * Reached through code 27; it takes one int, and the reply holds only the success header.
     */
    void removeDownloadInfo(int i) throws RemoteException;

    /**
     * Reached through code 7; the returned list is written as a typed list.
     */
    List<DownloadInfo> queryByUrl(String str) throws RemoteException;

    /**
     * Reached through code 18; only one int is read from the request.
     */
    DownloadInfo getDownloadInfoByUrl(int i) throws RemoteException;

    /**
     * Reached through code 2; the result is sent as 1 or 0.
     */
    boolean isCompleted(int i) throws RemoteException;

    /**
     * Reached through code 6; the returned list is written as a typed list.
     */
    List<DownloadInfo> queryByPath(String str) throws RemoteException;

    /**
     * Server side of the interface: a subclass supplies the method bodies, and this class turns
     * incoming transactions into calls on them.
     */
    public static abstract class Stub extends Binder implements ISqlDownloadCache {
        @Override
        public IBinder asBinder() {
            // The stub is its own Binder, so the object handed to other processes is this
            // instance.
            return this;
        }

        public Stub() {
            // Registering this object under the descriptor lets a same-process lookup by that
            // string find this instance directly; the same string is also the token that each
            // handled transaction must carry.
            attachInterface(this, "com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // These locals are shared across cases, so their names do not always match the call
            // whose result they hold; isOpen, for example, also holds the results of isCompleted,
            // saveDownloadInfo and isEmpty.
            boolean isOpen;
            DownloadInfo downloadInfoByTime;
            List queryByRange;
            boolean isRunning;
            // The case numbers and the order of argument reads form the wire contract with the
            // sending side, so renumbering a case or reordering its reads breaks callers built
            // against the current layout.
            switch (i) {
                case 1:
                    // enforceInterface rejects a request whose leading token is not this
                    // descriptor, before any argument is read.
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    setFlag(parcel.readInt() != 0);
                    // The success header must be written before any result, because the caller
                    // checks it at the start of the reply.
                    parcel2.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    isOpen = isCompleted(parcel.readInt());
                    parcel2.writeNoException();
                    // Booleans cross the wire as ints: 1 for true, 0 for false.
                    parcel2.writeInt(isOpen ? 1 : 0);
                    return true;
                case 3:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    DownloadInfo downloadInfo = getDownloadInfo(parcel.readInt());
                    parcel2.writeNoException();
                    // A presence flag comes before the record: a hit writes 1 followed by the
                    // record's fields, and a miss writes only 0.
                    if (downloadInfo != null) {
                        parcel2.writeInt(1);
                        downloadInfo.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 4:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    List queryByName = queryByName(parcel.readString());
                    parcel2.writeNoException();
                    // A null list is written by Parcel as a length of -1, so the reader can tell
                    // it apart from an empty list.
                    parcel2.writeTypedList(queryByName);
                    return true;
                case 5:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    List queryByGroup = queryByGroup(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeTypedList(queryByGroup);
                    return true;
                case 6:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    List queryByPath = queryByPath(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeTypedList(queryByPath);
                    return true;
                case 7:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    List queryByUrl = queryByUrl(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeTypedList(queryByUrl);
                    return true;
                case 8:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    List allDownloadInfo = getAllDownloadInfo();
                    parcel2.writeNoException();
                    parcel2.writeTypedList(allDownloadInfo);
                    return true;
                case 9:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    queryByRange = queryByRange(parcel.readString(), parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeTypedList(queryByRange);
                    return true;
                case 10:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    // A presence flag of 0 means no record follows, and the implementation then
                    // receives null.
                    isOpen = saveDownloadInfo(parcel.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    parcel2.writeInt(isOpen ? 1 : 0);
                    return true;
                case 11:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    isRunning = isRunning(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(isRunning ? 1 : 0);
                    return true;
                case 12:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    isRunning = hasDownloadInfo(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(isRunning ? 1 : 0);
                    return true;
                case 13:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    clearAll();
                    parcel2.writeNoException();
                    return true;
                case 14:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    DownloadInfo downloadInfoByTask = getDownloadInfoByTask(parcel.readInt());
                    parcel2.writeNoException();
                    if (downloadInfoByTask != null) {
                        parcel2.writeInt(1);
                        downloadInfoByTask.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 15:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    // Java evaluates arguments left to right, so the reads consume an int, a long
                    // and two strings in exactly that order.
                    DownloadInfo downloadInfoByKeys = getDownloadInfoByKeys(parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readString());
                    parcel2.writeNoException();
                    if (downloadInfoByKeys != null) {
                        parcel2.writeInt(1);
                        downloadInfoByKeys.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 16:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    DownloadInfo downloadInfoByIdAndTime = getDownloadInfoByIdAndTime(parcel.readInt(), parcel.readLong());
                    parcel2.writeNoException();
                    if (downloadInfoByIdAndTime != null) {
                        parcel2.writeInt(1);
                        downloadInfoByIdAndTime.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 17:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    downloadInfoByTime = findDownloadInfo(parcel.readInt(), parcel.readLong());
                    parcel2.writeNoException();
                    if (downloadInfoByTime != null) {
                        parcel2.writeInt(1);
                        downloadInfoByTime.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 18:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    downloadInfoByTime = getDownloadInfoByUrl(parcel.readInt());
                    parcel2.writeNoException();
                    if (downloadInfoByTime != null) {
                        parcel2.writeInt(1);
                        downloadInfoByTime.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 19:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    downloadInfoByTime = getDownloadInfoByTime(parcel.readInt(), parcel.readLong());
                    parcel2.writeNoException();
                    if (downloadInfoByTime != null) {
                        parcel2.writeInt(1);
                        downloadInfoByTime.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 20:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    downloadInfoByTime = getDownloadInfoByHash(parcel.readInt(), parcel.readLong());
                    parcel2.writeNoException();
                    if (downloadInfoByTime != null) {
                        parcel2.writeInt(1);
                        downloadInfoByTime.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 21:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    downloadInfoByTime = getLatestDownloadInfoByTime(parcel.readInt(), parcel.readLong());
                    parcel2.writeNoException();
                    if (downloadInfoByTime != null) {
                        parcel2.writeInt(1);
                        downloadInfoByTime.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 22:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    downloadInfoByTime = getLatestDownloadInfo(parcel.readInt());
                    parcel2.writeNoException();
                    if (downloadInfoByTime != null) {
                        parcel2.writeInt(1);
                        downloadInfoByTime.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 23:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    downloadInfoByTime = getFirstDownloadInfo(parcel.readInt());
                    parcel2.writeNoException();
                    if (downloadInfoByTime != null) {
                        parcel2.writeInt(1);
                        downloadInfoByTime.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 24:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    isOpen = isEmpty();
                    parcel2.writeNoException();
                    parcel2.writeInt(isOpen ? 1 : 0);
                    return true;
                case 25:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    isOpen = isOpen();
                    parcel2.writeNoException();
                    parcel2.writeInt(isOpen ? 1 : 0);
                    return true;
                case 26:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    // Same presence-flag handling as code 10, but nothing is returned after the
                    // header.
                    updateDownloadInfo(parcel.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    return true;
                case 27:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    removeDownloadInfo(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 28:
                    parcel.enforceInterface("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    // The binder read from the request is turned into a DownloadCallback by that
                    // type's Stub.asInterface before it is registered.
                    registerCallback(DownloadCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 1598968902:
                    // For this code only the descriptor string is written, with no token check and
                    // no exception header.
                    parcel2.writeString("com.ss.android.socialbase.paidownloader.db.ISqlDownloadCacheAidl");
                    return true;
                default:
                    // Codes not listed here fall back to Binder's own handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }
}
