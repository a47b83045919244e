// Stands in for LitePal's FluentQuery (org.litepal), the result of LitePal.where(...).
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The rows of modelClass matching the conditions, oldest first. */
    public <T> List<T> find(Class<T> modelClass) {
        String clause = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return LitePal.query(modelClass, clause, args, null);
    }
}
