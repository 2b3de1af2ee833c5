/*
 * Static guards throw IllegalArgumentException, IllegalStateException, NullPointerException or
 * IndexOutOfBoundsException with formatted messages when a condition fails. Small helpers cover
 * reflective instantiation, array range copying, view lifecycle tags and mapping provider user
 * records to UserInfo.
 */
package app.update;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import auth.ProviderUserInfo;
import auth.UserInfo;
import app.holders.BindingHolder;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evvitor.poultryexpert.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceConfigurationError;

import com.google.common.base.Strings;

/** Argument, state and index checks plus a few small helpers. */
public class Preconditions {

  public static BindingHolder instance;
  public static void checkArgumentMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  /**
   * Valid indexes run from 0 to size - 1. For example, index 5 with size 3 fails with "index (5)
   * must be less than size (3)", while a negative index only reports being negative, even if size
   * is negative too.
   */
  public static void checkElementIndex(int index, int size) {
    if (index >= 0 && index < size) {
      return;
    }
    String message;
    if (index >= 0) {
      if (size < 0) {
        throw new IllegalArgumentException("negative size: " + size);
      }
      message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
    } else {
      message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
    }
    throw new IndexOutOfBoundsException(message);
  }


  public static void checkPositionIndex(int index, int size) {
    // Unlike checkElementIndex, index == size passes, since a position may sit just past the last
    // element.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(badPositionMessage(index, size, "index"));
    }
  }

  public static void checkPositionIndexes(int start, int end, int size) {
    // The message checks start first, then end, then their order; for example, start 2, end 1,
    // size 5 yields "end index (1) must not be less than start index (2)".
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(
          start < 0 || start > size ? badPositionMessage(start, size, "start index")
              : end < 0 || end > size ? badPositionMessage(end, size, "end index")
              : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start));
    }
  }

  public static String badPositionMessage(int index, int size, String desc) {
    if (index < 0) {
      return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
    } else if (size < 0) {
      throw new IllegalArgumentException("negative size: " + size);
    } else {
      return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkStateWithArgs(long value, String errorMessageTemplate, boolean expression) {
    if (!expression) {
      throw new IllegalStateException(Strings.lenientFormat(errorMessageTemplate, Long.valueOf(value)));
    }
  }


  public static void checkNotNull(Object obj, Object errorMessage) {
    if (obj == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
  }
  public static Object newProviderInstance(
      Class rawClass, Class superClass) {
    try {
      // The class needs a public no-argument constructor. A ClassCastException from asSubclass, or
      // any failure to find or run the constructor, is rethrown as ServiceConfigurationError.
      return rawClass.asSubclass(superClass).getConstructor().newInstance();
    } catch (Exception e) {
      throw new ServiceConfigurationError("Provider " + rawClass.getName() + " could not be instantiated.", e);
    }
  }

  public static final void copyArrayRange(int destIndex, int startIndex, int endIndex, Object[] source, Object[] destination) {
    // Copies endIndex - startIndex elements, so start 2 and end 5 copies three, written from
    // destIndex onward.
    System.arraycopy(source, startIndex, destination, destIndex, endIndex - startIndex);
  }


  public static final FirebaseMessaging getMessaging() {
    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
    return messaging;
  }



  public static final void setLifecycleOwner(View view, LifecycleOwner owner) {
    // Stores the owner as a view tag under the lifecycle-owner id, so a lookup by that id on this
    // view finds it.
    view.setTag(R.id.view_tree_lifecycle_owner, owner);

  }

  public static ArrayList toUserInfoList(List list) {
    // Both null and empty input return a fresh empty list.
    if ((list == null) || (list.isEmpty())) {
      return new ArrayList<>();
    }
    ArrayList<UserInfo> arrayList = new ArrayList<>();
    for (ProviderUserInfo userInfo : (List<ProviderUserInfo>) list) {
      UserInfo converted = null;
      // Null entries and entries with an empty providerId produce nothing and are skipped, so the
      // result can be shorter than the input.
      if (userInfo != null) {
        if (!TextUtils.isEmpty(userInfo.providerId)) {
          String providerId = userInfo.providerId;
          com.google.android.gms.common.internal.Preconditions.checkNotEmpty(providerId);
          converted =
              new UserInfo(userInfo.uid, userInfo.displayName, userInfo.photoUrl, providerId);
        }
      }
      if (converted != null) {
        arrayList.add(converted);
      }
    }
    return arrayList;
  }


}
