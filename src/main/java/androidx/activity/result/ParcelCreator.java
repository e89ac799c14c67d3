/*
 * Rebuilds Parcelable objects from a Parcel and allocates typed arrays for them, with one creator
 * class serving many types chosen by an int. Both newArray and createFromParcel switch on the same
 * index field, so an instance built with a given index allocates and fills one type. Indices 0 to
 * 12 hand the parcel to the type's own constructor. Indices 13 to 28 and the default branch read a
 * tagged layout here: an end offset, then header-prefixed fields dispatched on the low 16 bits of
 * each header, then ensureAtEnd before the constructor call. The index is the only state and is
 * fixed at construction; each call keeps its values in method locals, so calls do not affect one
 * another.
 */
package androidx.activity.result;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.ActionMenuPresenterSavedState;
import androidx.appcompat.widget.AppCompatSpinnerSavedState;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.versionedparcelable.ParcelImpl;

import states.ItemState;
import states.ListState;
import states.ViewState;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.OverlayStringParcel;

import java.util.ArrayList;

import stateparcel.StateParcel;

import parcelio.ParcelReader;

import parcels.EventParcel;
import parcels.ValueParcel;
import parcels.ChainedParcel;
import parcels.StatusParcel;
import parcels.StringPairParcel;
import parcels.IntPairParcel;
import parcels.StringParcel;
import parcels.FlagsParcel;
import parcels.RequestParcel;
import parcels.ConfigParcel;
import parcels.IntParcel;
import parcels.RecordParcel;

import entries.NamedIntParcel;

import binders.BinderFlagParcel;
import binders.BinderPairParcel;

import intents.IntentInfoParcel;

import options.OptionsParcel;

/**
 * One creator serves many Parcelable types. The int given at construction picks the type for both
 * newArray and createFromParcel, so each index must name the same type in both switches. Any index
 * outside 0 to 28, negative ones included, falls to NamedIntParcel.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so one instance always yields one type.
     */
    public final int index;
    /**
     * No range check is done here, so any int is accepted. For example, new ParcelCreator(29) or
     * new ParcelCreator(-1) makes a creator that allocates and builds NamedIntParcel in both
     * methods, the same as any other index that no case lists.
     */
    public ParcelCreator(int index) {
        this.index = index;
    }

    /**
     * The size goes straight into the array creation expression, so a size of 0 yields an empty
     * array and a negative size throws NegativeArraySizeException from the language, which this
     * method does not catch. Every slot of the returned array starts as null.
     */
    @Override
    public final Object[] newArray(int size) {
        // Keep these cases in step with createFromParcel below. Adding or renumbering a type means
        // editing both switches with the same index, or an array from here would not hold the
        // objects created there.
        switch (index) {
            // The number in each case label ties a caller's chosen index to one type in both
            // methods. For example, index 0 yields an ActivityResult array here and an
            // ActivityResult object from createFromParcel.
            case 0: return new ActivityResult[size];
            case 1: return new IntentSenderRequest[size];
            case 2: return new ActionMenuPresenterSavedState[size];
            case 3: return new AppCompatSpinnerSavedState[size];
            case 4: return new StateParcel[size];
            case 5: return new BackStackState[size];
            case 6: return new LaunchedFragmentInfo[size];
            case 7: return new FragmentManagerState[size];
            case 8: return new FragmentState[size];
            case 9: return new ViewState[size];
            case 10: return new ListState[size];
            case 11: return new ItemState[size];
            case 12: return new ParcelImpl[size];
            case 13: return new BinderFlagParcel[size];
            case 14: return new BinderPairParcel[size];
            case 15: return new StringPairParcel[size];
            case 16: return new IntParcel[size];
            case 17: return new StatusParcel[size];
            case 18: return new ChainedParcel[size];
            case 19: return new IntPairParcel[size];
            case 20: return new StringParcel[size];
            case 21: return new FlagsParcel[size];
            case 22: return new RequestParcel[size];
            case 23: return new ConfigParcel[size];
            case 24: return new RecordParcel[size];
            case 25: return new EventParcel[size];
            case 26: return new ValueParcel[size];
            case 27: return new IntentInfoParcel[size];
            // 28 is the highest listed index, so 29 and above go to the default branch.
            case 28: return new AdOverlayInfoParcel[size];

            // Matches the default branch of createFromParcel, so unlisted indices stay consistent
            // across both methods.
            default: return new NamedIntParcel[size];
        }
    }

    // Each type reads its fields by id and skips the ids it does not know.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // From case 13 onward every branch follows one pattern: read the object's end offset, loop
        // over tagged fields until the position reaches it, then build the object. A field absent
        // from the data keeps its default (null, 0 or false), so an empty object still builds with
        // every argument at its default. If an id appears twice, the later value wins because each
        // read overwrites the local.
        switch (index) {
            // Indices 0 to 12 hand the whole parcel to the type's own constructor, so their layout
            // is defined there, not in this class.
            case 0: return new ActivityResult(parcel);
            // For indices 0 to 12 the parcel position is left wherever the type's constructor
            // leaves it; no end offset is read and ensureAtEnd is not called for these branches,
            // unlike the cases from 13 onward.
            case 1: return new IntentSenderRequest(parcel);
            case 2: return new ActionMenuPresenterSavedState(parcel);
            case 3: return new AppCompatSpinnerSavedState(parcel);
            case 4: return new StateParcel(parcel);
            case 5: return new BackStackState(parcel);
            case 6: return new LaunchedFragmentInfo(parcel);
            case 7: return new FragmentManagerState(parcel);
            case 8: return new FragmentState(parcel);
            case 9: return new ViewState(parcel);
            case 10: return new ListState(parcel);
            case 11: return new ItemState(parcel);
            // Last of the delegating cases; from here on this method reads each field itself.
            case 12: return new ParcelImpl(parcel);
            case 13: {
                // End offset of this object. Fields are read only while the position is below it.
                int end = ParcelReader.readObjectEnd(parcel);
                // These locals are declared inside the case block, so every call starts from null
                // and false again and nothing carries over from an earlier object.
                IBinder binder = null;
                boolean flag = false;
                // The loop ends only because each pass moves the position forward: Parcel.readInt
                // consumes four bytes for the header, and the read or skip call that follows it is
                // relied on to move past the field body. If the position already sits at or past
                // end, no field is read and the defaults go to the constructor.
                while (parcel.dataPosition() < end) {
                    // Each field begins with a header int. Every read call gets the whole header,
                    // not just the id.
                    int header = parcel.readInt();
                    // The cast keeps the low 16 bits as the field id and drops the rest. For
                    // example, a header of 0x00040002 gives id 2.
                    char fieldId = (char) header;
                    // Example: a header whose low 16 bits are 1 sets the flag. Ids 0, 3 or any
                    // other value besides 1 and 2 go to skipField on the next branch.
                    if (fieldId == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        // Skipping moves the position past a field this reader has no slot for.
                        // Without it the next readInt would start inside that field's body and
                        // treat its bytes as a header.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Reached only for id 2, since id 1 and every id other than 2 were handled
                        // by the earlier tests.
                        binder = ParcelReader.readBinder(parcel, header);
                    }
                }
                // Runs only once the loop has consumed fields up to end.
                ParcelReader.ensureAtEnd(parcel, end);
                // Field 1 is the flag and field 2 the binder. Either may be missing, leaving false
                // or null.
                return new BinderFlagParcel(flag, binder);
            }
            // Same shape as index 13, with a second binder under id 3.
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                IBinder binder2 = null;
                IBinder binder3 = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        binder2 = ParcelReader.readBinder(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Reached only for id 3. Id 2 and id 3 are both binders, so a swap of
                        // these two assignments would still compile.
                        binder3 = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order matches field ids 1, 2, 3.
                return new BinderPairParcel(flag, binder2, binder3);
            }
            // Two strings under ids 1 and 2. If only id 2 is present, first stays null and second
            // holds the value; a repeated id 1 keeps the last string read.
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        second = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringPairParcel(first, second);
            }
            // One int under id 2. Example: data holding a single field under id 1 is skipped
            // entirely, so the result is built with value 0.
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is read. A value under id 1 or any other id is skipped, and the
                    // result stays 0.
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        value = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntParcel(value);
            }
            // Two ints under ids 1 and 2 and a string under id 3. A missing int and an int written
            // as 0 produce the same object.
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                String string3 = null;
                int int1 = 0;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        int2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        string3 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The ints are ids 1 and 2 and the string is id 3, so arguments follow field-id
                // order.
                return new StatusParcel(int1, int2, string3);
            }
            // Five fields under ids 1 to 5. When field 4 is absent, nested stays null, so a chain
            // of these objects ends at the first one without field 4.
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                String string2 = null;
                String string3 = null;
                ChainedParcel nested = null;
                IBinder binder = null;
                int int1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        string2 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        string3 = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 4) {
                        // Field 4 holds another ChainedParcel read through the same CREATOR.
                        // Objects therefore nest one level per field 4, and the depth is set by
                        // the data.
                        nested = (ChainedParcel) ParcelReader.readParcelable(parcel, header, ChainedParcel.CREATOR);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        binder = ParcelReader.readBinder(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 5 in order: the int, two strings, the nested object
                // and the binder.
                return new ChainedParcel(int1, string2, string3, nested, binder);
            }
            // Two ints under ids 1 and 2; a header with any other id, including 0, is skipped.
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                int int1 = 0;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        int2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntPairParcel(int1, int2);
            }
            // One string under id 15. Index 22 also reads a StringParcel as its field 10, through
            // StringParcel.CREATOR.
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The string lives under id 15. Every other id is skipped, so a string written
                    // under a different id yields null.
                    if ((char) header != 15) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        value = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringParcel(value);
            }
            // Three booleans under ids 2, 3 and 4; a field under id 1 is skipped and changes
            // nothing.
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag2 = false;
                boolean flag4 = false;
                boolean flag3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // There is no field 1 here; ids start at 2.
                    if (fieldId == 2) {
                        flag2 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        flag3 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        flag4 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2, 3, 4, whatever order the locals were declared in.
                return new FlagsParcel(flag2, flag3, flag4);
            }
            // Twenty-four fields under ids 1 to 24. The locals are declared out of id order, so
            // match each by the number in its name, not by position.
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                int int1 = 0;
                long long2 = 0;
                Bundle bundle3 = null;
                int int4 = 0;
                ArrayList list5 = null;
                boolean flag6 = false;
                int int7 = 0;
                boolean flag8 = false;
                boolean flag18 = false;
                String string9 = null;
                String string12 = null;
                String string16 = null;
                ArrayList list15 = null;
                Bundle bundle13 = null;
                Bundle bundle14 = null;
                Location location11 = null;
                String string17 = null;
                StringParcel stringParcel10 = null;
                StringPairParcel pair19 = null;
                ArrayList list22 = null;
                String string21 = null;
                int int20 = 0;
                int int23 = 0;
                String string24 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 24 each map to one constructor argument, and each local name
                    // carries its field id so that mapping stays visible.
                    switch ((char) header) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            long2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            bundle3 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 4:
                            int4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            list5 = ParcelReader.readList(parcel, header);
                            break;
                        case 6:
                            flag6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            int7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flag8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            string9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // The cast narrows the object read for field 10; if that object is not
                            // a StringParcel, the cast throws ClassCastException.
                            stringParcel10 = (StringParcel) ParcelReader.readParcelable(parcel, header, StringParcel.CREATOR);
                            break;
                        case 11:
                            // Field 11 uses the platform Location.CREATOR, and no cast is written
                            // here.
                            location11 = ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            string12 = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            bundle13 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 14:
                            bundle14 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 15:
                            list15 = ParcelReader.readList(parcel, header);
                            break;
                        case 16:
                            string16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            string17 = ParcelReader.readString(parcel, header);
                            break;
                        case 18:
                            flag18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            // Field 19 is a nested StringPairParcel, read through that type's
                            // CREATOR and narrowed by the cast.
                            pair19 = (StringPairParcel) ParcelReader.readParcelable(parcel, header, StringPairParcel.CREATOR);
                            break;
                        case 20:
                            int20 = ParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            string21 = ParcelReader.readString(parcel, header);
                            break;
                        case 22:
                            list22 = ParcelReader.readList(parcel, header);
                            break;
                        case 23:
                            int23 = ParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            string24 = ParcelReader.readString(parcel, header);
                            break;
                        // Id 0 and every id above 24 land here and are skipped without changing
                        // any local.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in field order 1 to 24. Three Bundles, several Strings and several
                // ints share types, so swapping two of them would still compile. Check the ids
                // when editing.
                return new RequestParcel(int1, long2, bundle3, int4, list5, flag6, int7, flag8, string9, stringParcel10, location11, string12, bundle13, bundle14, list15, string16, string17, flag18, pair19, int20, string21, list22, int23, string24);
            }
            // Fifteen fields under ids 2 to 16: a string, four ints, a nested array and ten
            // booleans.
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                int int6 = 0;
                int int7 = 0;
                boolean flag5 = false;
                String string2 = null;
                int int3 = 0;
                int int4 = 0;
                // Field 8 is an array of ConfigParcel, so a ConfigParcel may contain others of its
                // own type.
                ConfigParcel[] nested = null;
                boolean flag9 = false;
                boolean flag10 = false;
                boolean flag11 = false;
                boolean flag12 = false;
                boolean flag13 = false;
                boolean flag14 = false;
                boolean flag15 = false;
                boolean flag16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // There is no field 1; the default branch skips it. Ids 2 to 16 are read.
                    switch ((char) header) {
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            int3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            int4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            flag5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            int6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            int7 = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // If field 8 is absent, nested stays null rather than becoming an
                            // empty array. Each element of the array may hold its own field 8, so
                            // the depth of nesting comes from the data.
                            nested = (ConfigParcel[]) ParcelReader.readTypedArray(parcel, header, ConfigParcel.CREATOR);
                            break;
                        case 9:
                            flag9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flag10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            flag12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            flag13 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            flag14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            flag15 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            flag16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        // Id 1, id 0 and ids 17 and above are skipped here.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in id order 2 to 16, even though int6 and int7 were declared
                // first.
                return new ConfigParcel(string2, int3, int4, flag5, int6, int7, nested, flag9, flag10, flag11, flag12, flag13, flag14, flag15, flag16);
            }
            // Four fields under ids 1 to 4: two ints, a string and a long.
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                int int1 = 0;
                String string3 = null;
                long long4 = 0;
                int int2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int1 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        int2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        string3 = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Id 4 is the long. It is passed before the string (id 3), so the
                        // constructor order here is 1, 2, 4, 3.
                        long4 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RecordParcel(int1, int2, long4, string3);
            }
            // Eight fields under ids 1 to 8. Field 3 is a ChainedParcel, so an EventParcel can
            // carry a whole chain through that object's own field 4.
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                String string1 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                String string8 = null;
                long long2 = 0;
                Bundle bundle4 = null;
                ChainedParcel nested = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string1 = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            long2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            nested = (ChainedParcel) ParcelReader.readParcelable(parcel, header, ChainedParcel.CREATOR);
                            break;
                        case 4:
                            bundle4 = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            string5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            string6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            string8 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 8 in order: the string, the long, the nested object,
                // the Bundle, then the four strings.
                return new EventParcel(string1, long2, nested, bundle4, string5, string6, string7, string8);
            }
            // Built from a single int under id 2; a missing field leaves it 0.
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same layout as IntParcel: only id 2 is read, and everything else is skipped.
                    if ((char) header != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        value = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ValueParcel(value);
            }
            // Ten fields under ids 2 to 11: seven strings, an Intent, a binder and a flag.
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                String string8 = null;
                Intent intent = null;
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 11 are read. Id 1 and anything above 11 are skipped.
                    switch ((char) header) {
                        case 2:
                            string2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            string3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            string4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            string5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            string6 = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            string8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            // Field 9 is read through the platform Intent.CREATOR; if it is absent
                            // the intent stays null.
                            intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The strings for ids 2 to 8 come first, then the intent, binder and flag, in id
                // order.
                return new IntentInfoParcel(string2, string3, string4, string5, string6, string7, string8, intent, binder, flag);
            }
            // Twenty-five fields under ids 2 to 27. Field 2 nests the object built by index 27, so
            // that layout is read in full inside this one.
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                IntentInfoParcel intentInfo = null;
                IBinder binder3 = null;
                IBinder binder4 = null;
                IBinder binder5 = null;
                IBinder binder6 = null;
                String string7 = null;
                boolean flag8 = false;
                String string9 = null;
                IBinder binder10 = null;
                int int11 = 0;
                int int12 = 0;
                String string13 = null;
                OverlayStringParcel stringParcel14 = null;
                String string16 = null;
                OptionsParcel options17 = null;
                IBinder binder18 = null;
                String string19 = null;
                IBinder binder20 = null;
                IBinder binder21 = null;
                IBinder binder22 = null;
                IBinder binder23 = null;
                String string24 = null;
                String string25 = null;
                IBinder binder26 = null;
                IBinder binder27 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 27 are read except 15. A field written under 15 is skipped like any
                    // unknown id.
                    switch ((char) header) {
                        case 2:
                            // Field 2 is read through IntentInfoParcel.CREATOR and narrowed by the
                            // cast, which throws ClassCastException if the object read is of
                            // another type.
                            intentInfo = (IntentInfoParcel) ParcelReader.readParcelable(parcel, header, IntentInfoParcel.CREATOR);
                            break;
                        case 3:
                            binder3 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            binder4 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 5:
                            binder5 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            binder6 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 7:
                            string7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            flag8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            string9 = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            binder10 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 11:
                            int11 = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            int12 = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            string13 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            // Field 14 is read through OverlayStringParcel.CREATOR.
                            stringParcel14 = ParcelReader.readParcelable(parcel, header, OverlayStringParcel.CREATOR);
                            break;
                        case 16:
                            string16 = ParcelReader.readString(parcel, header);
                            break;
                        case 17:
                            // Field 17 is read through OptionsParcel.CREATOR; if it is absent,
                            // options17 stays null.
                            options17 = ParcelReader.readParcelable(parcel, header, OptionsParcel.CREATOR);
                            break;
                        case 18:
                            binder18 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 19:
                            string19 = ParcelReader.readString(parcel, header);
                            break;
                        case 20:
                            binder20 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 21:
                            binder21 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 22:
                            binder22 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 23:
                            binder23 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 24:
                            string24 = ParcelReader.readString(parcel, header);
                            break;
                        case 25:
                            string25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            binder26 = ParcelReader.readBinder(parcel, header);
                            break;
                        case 27:
                            binder27 = ParcelReader.readBinder(parcel, header);
                            break;
                        // Id 15, id 1, id 0 and ids above 27 all land here and are skipped.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 27 with 15 absent. Many are IBinder or String, so a
                // shifted argument would still compile.
                return new AdOverlayInfoParcel(intentInfo, binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, int11, int12, string13, stringParcel14, string16, options17, binder18, string19, binder20, binder21, binder22, binder23, string24, string25, binder26, binder27);
            }
            // Taken for every index not listed above. Name is id 1 and number is id 2, and the
            // constructor takes name first.
            default: {
                // Every index with no case above is handled here: 29 and up and all negative
                // values. It reads a string under id 1 and an int under id 2.
                int end = ParcelReader.readObjectEnd(parcel);
                int number = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // If the data holds neither field, this yields a null name and the number 0.
                return new NamedIntParcel(name, number);
            }
        }
    }
}
