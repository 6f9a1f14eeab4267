/*
 * Uses reflection to check that the int fields of each nested class of R, except styleable, share
 * a top byte of 0x7f and one type byte (bits 16–23) that no other class reuses. It also checks
 * that their low 16-bit entries are distinct, and that three styleable index constants select the
 * matching attr values.
 */
package com.telmeria.managerialeconomics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public final class RTest {
    @Test
    public void idsArePackageTypeAndEntry() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            if (c == R.styleable.class) continue;
            Field[] fields = c.getFields();
            // The first field's type byte becomes the value every other field in this class must
            // match.
            int type = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(c.getSimpleName(), types.add(type));
            boolean[] seen = new boolean[fields.length];
            for (Field f : fields) {
                int id = f.getInt(null), entry = id & 0xffff;
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >> 16 & 0xff);
                // Distinct entries below the field count mean n fields use exactly 0 to n-1, so
                // 0x7f020003 in a three-field class fails.
                assertTrue(f.getName(), entry < seen.length && !seen[entry]);
                seen[entry] = true;
            }
        }
    }

    @Test
    public void adsAttrsIndexesPickTheirAttributes() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
