/*
 * Abstract generic subclass of GenericBase that adds no members, passing T through.
 */
package app.base;

import common.GenericBase;

public abstract class TypedBase<T> extends GenericBase<T> {
}
