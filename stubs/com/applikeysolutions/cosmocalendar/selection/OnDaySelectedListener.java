// Stand-in for CosmoCalendar's OnDaySelectedListener: a() (the code's short name for onDaySelected) runs after
// each change of the selection.
package com.applikeysolutions.cosmocalendar.selection;

public interface OnDaySelectedListener {
    void a();
}
