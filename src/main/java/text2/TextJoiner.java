/*
 * Joins list elements into a string with a separator and optional transform; a transform result or
 * CharSequence is appended directly, a Character as a char, anything else through toString, and a
 * null element as "null".
 */
package text2;

import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class TextJoiner {
   // Bit 0 of defaultsMask selects the default separator, bit 5 drops the transform.
   public static String join(List<?> list, String separator, Function1 transform, int defaultsMask) {
      if ((defaultsMask & 1) != 0) {
         separator = ", ";
      }

      if ((defaultsMask & 0x20) != 0) {
         transform = null;
      }

      StringBuilder buffer = new StringBuilder();
      buffer.append((CharSequence)"");
      int size = list.size();
      int count = 0;

      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         ++count;
         // The separator goes before every element but the first: [a, b, c] with ", " gives "a, b,
         // c", and an empty list gives "".
         if (count > 1) {
            buffer.append((CharSequence)separator);
         }

         if (transform != null) {
            buffer.append((CharSequence)transform.invoke(element));
         } else if (element == null || element instanceof CharSequence) {
            buffer.append((CharSequence)element);
         } else if (element instanceof Character) {
            buffer.append(((Character)element).charValue());
         } else {
            buffer.append((CharSequence)element.toString());
         }
      }

      buffer.append((CharSequence)"");
      return buffer.toString();
   }

   /**
    * Always throws UnsupportedOperationException with the given message and never returns
    * normally.
    */
   public static final void unsupported(String msg) {
      throw new UnsupportedOperationException(msg);
   }
}
