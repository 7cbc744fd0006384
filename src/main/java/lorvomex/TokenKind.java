/*
 * Thirteen int constants, 0 through 12, which any class implementing the interface can use
 * unqualified.
 */
package lorvomex;

public interface TokenKind {
    int TOKEN_KIND_0 = 0;
    int TOKEN_KIND_1 = 1;
    int TOKEN_KIND_2 = 2;
    int TOKEN_KIND_3 = 3;
    int TOKEN_KIND_4 = 4;
    int TOKEN_KIND_5 = 5;
    int TOKEN_KIND_6 = 6;
    int TOKEN_KIND_7 = 7;
    int TOKEN_KIND_8 = 8;
    int TOKEN_KIND_9 = 9;
    int TOKEN_KIND_10 = 10;
    int TOKEN_KIND_11 = 11;
    int TOKEN_KIND_12 = 12;
}
