/*
 * Holds a row-major 3x3 float matrix, copied on the way in and out so no caller shares the array,
 * and inverts it as the adjugate divided by the determinant.
 */
package geometry;

public final class MatrixTransform {
    private final float[] values;

    public MatrixTransform(float[] values) {
        this.values = values.clone();
    }

    public float[] getValues() {
        return values.clone();
    }

    public MatrixTransform inverted() {
        float[] m = values;
        float[] r = {
                m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        // Expands along the first row, reusing the adjugate's first column; a zero determinant
        // turns every entry into an infinity or NaN rather than throwing.
        float det = m[0] * r[0] + m[1] * r[3] + m[2] * r[6];
        for (int i = 0; i < 9; i++) r[i] /= det;
        return new MatrixTransform(r);
    }
}
