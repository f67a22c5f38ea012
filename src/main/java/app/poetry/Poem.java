/*
 * Plain holder for one poem row as read from the poetry table.
 */
package app.poetry;

public class Poem {

    public int id;
    /**
     * 1 when liked, 0 otherwise.
     */
    public int likeIndex;
    public String title;
    public String explanation;

    public Poem(int id, int likeIndex, int langIndex, String title,
                String explanation) {
        this.id = id;
        this.likeIndex = likeIndex;
        this.title = title;
        this.explanation = explanation;
    }
}
