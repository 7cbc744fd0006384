/*
 * An interface of single-letter accessors that are heavily overloaded: the same name takes
 * different parameter types, so the argument's static type picks the method. Passing a bare null
 * literal to Code or V would not compile, since several reference-typed overloads match equally.
 */
package com.huawei.hms.ads;

import android.content.Context;
import android.location.Location;

import com.huawei.hms.ads.data.SearchInfo;

import java.util.List;
import java.util.Set;

public interface ac {
    
    Location B();
    
    void B(Integer value);
    
    void B(String value);
    
    RequestOptions C();
    
    void C(String value);
    
    String Code();
    
    /**
     * Code(int) and Code(Integer) are distinct overloads: a primitive argument binds here without
     * boxing, while an Integer variable binds to Code(Integer).
     */
    void Code(int i);
    
    void Code(Location location);
    
    void Code(App app);
    
    void Code(SearchInfo searchInfo);
    
    void Code(Integer value);
    
    void Code(String value);
    
    void Code(List<Integer> list);
    
    void Code(boolean enabled);
    
    boolean Code(Context context);
    
    String D();
    
    void D(String value);
    
    String F();
    
    void F(String value);
    
    int I();
    
    void I(Integer value);
    
    void I(String value);
    
    List<Integer> L();
    
    void L(String value);
    
    void S(String value);
    
    boolean S();
    
    String V();
    
    void V(Integer value);
    
    void V(String value);
    
    void V(boolean enabled);
    
    Set<String> Z();
    
    void Z(Integer value);
    
    void Z(String value);
    
    String a();
    
    void a(String value);
}
