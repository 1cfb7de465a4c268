/*
 * Walks every nested class of R by reflection and checks that each static id has top byte 0x7f,
 * that all ids in one class share their upper 16 bits unlike any other class, and that no id
 * repeats.
 */
package de.jalvelia.JalveLiaDynamicSchedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageShareOneTypePerClassAndStandOnce() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field's upper 16 bits stand for the whole class, so 0x7f0b001c gives
            // 0x7f0b; a nested class with no fields would throw here.
            int first = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(first));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, first, id >>> 16);
                assertTrue(name, seen.add(id));
            }
        }
    }
}
