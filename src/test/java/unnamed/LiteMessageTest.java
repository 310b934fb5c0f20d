/*
 * Checks that invokeMethod on each class's default instance answers by index. Index 1 gives byte
 * 1, 3 gives a SchemaInfo pointing back at the default, 4 a fresh instance, 5 a builder over a
 * fresh instance and 6 the default itself. Indexes 2 and 7 must throw NullPointerException.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class LiteMessageTest {
    @Test
    public void eachMessageAnswersByIndex() throws Exception {
        for (String name : new String[] {"ProtoMessage", "MessageRecord", "ProtoRecord", "ProtoRecordExt"}) {
            // Loading by name lets one loop cover all four classes.
            Class<?> c = Class.forName("unnamed." + name);
            LiteMessage d = LiteMessage.defaultFor(c);
            assertSame(c, d.getClass());
            assertEquals((byte) 1, d.invokeMethod(1));
            assertSame(d, ((SchemaInfo) d.invokeMethod(3)).defaultInstance);
            Object m = d.invokeMethod(4);
            assertSame(c, m.getClass());
            assertNotSame(d, m);
            MessageBuilder b = (MessageBuilder) d.invokeMethod(5);
            assertSame(d, b.defaultInstance);
            assertSame(c, b.instance.getClass());
            assertSame(d, d.invokeMethod(6));
            for (int i : new int[] {2, 7}) {
                try {
                    d.invokeMethod(i);
                    fail(name + i);
                } catch (NullPointerException expected) {
                }
            }
        }
    }
}
