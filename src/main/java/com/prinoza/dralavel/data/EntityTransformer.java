/*
 * Maps one entity of type B into a value of type T.
 */
package com.prinoza.dralavel.data;

public interface EntityTransformer<T, B> {

    T transform(B entity);
}
