// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, which the registry does not serve):
// the one member that the app's hand-kept binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
