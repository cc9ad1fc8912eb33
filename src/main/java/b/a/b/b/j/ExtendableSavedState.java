/*
 * Saved view state that carries, besides the superclass state, a map of named Bundles. It writes
 * the super state, then the entry count, then all keys, then all Bundles. The constructor that
 * takes a Parcel must read them back in exactly that order.
 */
package b.a.b.b.j;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that additionally keeps a map of named {@link Bundle}s.
 */
public class ExtendableSavedState extends AbsSavedState {

  public static final Creator<ExtendableSavedState> CREATOR = new ExtendableSavedStateCreator();

  public final SimpleArrayMap<String, Bundle> extendableStates;

  /** Constructor called from {@link #CREATOR} */
  ExtendableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    // The count sizes both arrays. Key i and Bundle i make one entry. For example, {"a"→b1,
    // "b"→b2} is written as 2, ["a","b"], [b1,b2]. An empty map writes 0 and two empty arrays.
    int size = in.readInt();

    String[] keys = new String[size];
    in.readStringArray(keys);

    Bundle[] states = new Bundle[size];
    in.readTypedArray(states, Bundle.CREATOR);

    // A key repeated in the parcel keeps only its last Bundle.
    this.extendableStates = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      this.extendableStates.put(keys[i], states[i]);
    }
  }

  /**
   * @param superState The state of the superclass of this view.
   */
  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    // Starts with an empty map for callers to fill before the state is written.
    extendableStates = new SimpleArrayMap<>();
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + extendableStates
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    final int size = extendableStates.size();
    dest.writeInt(size);

    // Splits the map into parallel arrays by index so the order matches what the reading
    // constructor expects.
    final String[] keys = new String[size];
    final Bundle[] states = new Bundle[size];

    for (int i = 0; i < size; i++) {
      keys[i] = this.extendableStates.keyAt(i);
      states[i] = this.extendableStates.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(states, 0);
  }
}
