/*
 * Generic list entry pairing a title and demo flag with a typed payload.
 */
package vch.qqf.image.bean;

public class ImageBean<T> {

    public boolean isDemo;
    public String title;
    public T data;
}
