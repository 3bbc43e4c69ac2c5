import de.zenvarix.ips.DataSource;
import de.zenvarix.ips.LinkedList;
import de.zenvarix.ips.List;

/**
 * Walks the first words of a dictionary, prints their checksums and the first checksums sorted.
 * Usage: java -cp target/classes examples/Example.java MODE WORDS
 */
public class Example
{
    /**
     * Runs the example
     * @param args - MODE (A, B, C or D) and WORDS (number of words to walk)
     */
    public static void main(String[] args)
    {
        DataSource source = new DataSource(DataSource.Mode.valueOf(args[0]));
        int words = Integer.parseInt(args[1]);
        System.out.println("size: " + source.size());
        List sorted = new LinkedList();
        int count = 0;
        for(Integer[] checksums : source)
        {
            if(count++ == words)
                break;
            System.out.println(checksums[0] + " " + checksums[1] + " " + checksums[2]);
            sorted.sortedInsert(checksums[0]);
        }
        StringBuilder line = new StringBuilder("sorted:");
        for(Object element : sorted)
            line.append(" ").append(element);
        System.out.println(line);
        System.out.println("length: " + sorted.length() + ", first: " + sorted.first());
    }
}
