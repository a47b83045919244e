// Stands in for LitePal's model base class (org.litepal.crud.LitePalSupport): save() stores the
// model's row through the LitePal replacement in org.litepal.LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Stores this model as a row of its table; true when it was stored. */
    public boolean save() {
        return LitePal.save(this);
    }
}
