/*
 * Checks that the CardView styleable array lines up with its index constants. The two android
 * slots hold fixed framework ids. Every other CardView_ index, found by reflection, must point at
 * the R.attr field of the same name without the prefix.
 */
package androidx.cardview;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void eachCardViewIndexPointsAtItsOwnAttribute() throws ReflectiveOperationException {
        int[] cardView = R.styleable.CardView;
        assertEquals(16843071, cardView[R.styleable.CardView_android_minWidth]);
        assertEquals(16843072, cardView[R.styleable.CardView_android_minHeight]);
        for (Field field : R.styleable.class.getFields()) {
            String name = field.getName();
            if (name.startsWith("CardView_") && !name.startsWith("CardView_android_")) {
                int attribute = R.attr.class.getField(name.substring("CardView_".length())).getInt(null);
                assertEquals(name, attribute, cardView[field.getInt(null)]);
            }
        }
    }
}
