// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener, under the name the
// app implements.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface CompletionListener {
    void onComplete(Task task);
}
