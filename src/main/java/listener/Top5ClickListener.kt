/*
 * Routes a click on a top-5 item to a static adapter handler, along with the response and four
 * shared mutable Ref boxes.
 */
package listener

import android.view.View
import com.dorteren.sport.main.home.adapter.VideoAdapterV4
import com.tortador.sdklib.net.response.SportHomeTop5Rsp
import kotlin.jvm.internal.Ref

/**
 * Forwards clicks on a top-5 item, with its captured state, to the adapter.
 */
class Top5ClickListener(
    @JvmField val adapter: VideoAdapterV4,
    @JvmField val top5Rsp: SportHomeTop5Rsp,
    @JvmField val cursorRef: Ref.ObjectRef<*>,
    @JvmField val selectionRef: Ref.ObjectRef<*>,
    @JvmField val pageRef: Ref.ObjectRef<*>,
    @JvmField val stateRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The Ref boxes themselves are passed, not their current values, so any element the
        // handler reads or sets is shared with the listener's creator; view is forwarded even when
        // null.
        VideoAdapterV4.onTop5ItemClick(adapter, top5Rsp, cursorRef, selectionRef, pageRef, stateRef, view)
    }
}
