/*
 * Turns a ScannedStructure into box-shaped ProcessedComponents by greedy merging and writes Java
 * source that recreates them; setImage must come before startProcessing. Cells are visited level
 * by level, row by row, cell by cell. Each cell not yet marked isProcessed seeds a one-cell
 * component, which grows forward in z, right in x and up in y while every newly covered cell
 * matches its id and meta and is unclaimed. Kept components go into struct, are totalled per id
 * and meta in blockCounts, and are written as one constructor call each.
 */
package lanriren.catapult_mod.structure_generation.scan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.structure_generation.processed_buildings.ProcessedStructureBlank;

import unnamed.amq;

public class ScanProcessor
{
public File file;
/**
 * Holds one BlockCount per distinct id and meta pair, summed over all components; it is cleared at
 * the start of each run.
 */
public ArrayList blockCounts = new ArrayList();

public ScannedStructure rawStruct;
/**
 * struct is never cleared, so a second startProcessing appends to the same component list.
 */
public ProcessedStructureBlank struct = new ProcessedStructureBlank(0, 0, 0);

public void setImage(ScannedStructure struct)
	{
    this.rawStruct = struct;
	}

public void startProcessing()
	{
    this.blockCounts.clear();
    ScannedStructure rawStruct = this.rawStruct; 
    struct.facing = this.rawStruct.facing;    
    file = new File("d:\\test\\test.txt");
    try
	    {
        // FileWriter without append truncates the file, so each run replaces earlier output.
        FileWriter writer = new FileWriter(file);
        
        
        
        writer.write("package _foo_bad_package_needs_manual-fixing;\n");        
        // The generated class gets a load method; component lines and then block-count lines fill
        // its body before both braces are closed.
        writer.write("public class GenStructure1 extends ProcessedStructure\n{\n");
        writer.write("int originFacing =" + this.rawStruct.facing+";"+"\n");
        writer.write("public void load(){\n");
        int componentNumber = 0;
        for(int y = 0; y<rawStruct.levels.size();y++)
	        {
            for(int x=0; x<((ScanLevel)rawStruct.levels.get(y)).rows.size();x++)
            	{
                for(int z=0; z<((ScanRow)((ScanLevel)rawStruct.levels.get(y)).rows.get(x)).blocks.size();z++)
	                {
                    BlockInfo currentBlock = (BlockInfo)((ScanRow)((ScanLevel)rawStruct.levels.get(y)).rows.get(x)).blocks.get(z);
                    // Skipping claimed cells keeps each cell in at most one component.
                    if(currentBlock.isProcessed)
	                    {
                        continue;
	                    }
                    /*
                     * construct a new component, with the current block as the close left bottom corner
                     */
                    ProcessedComponent comp = new ProcessedComponent();
                    comp.blockData.blockId = currentBlock.block.blockId;
                    comp.blockData.meta = currentBlock.block.meta;
                    // Both corners start at the seed's offset, so the component begins as that
                    // single cell.
                    comp.closeLeft.x = currentBlock.xOff;
                    comp.closeLeft.y = currentBlock.yOff;
                    comp.closeLeft.z = currentBlock.zOff;
                    comp.farRight.x = currentBlock.xOff;
                    comp.farRight.y = currentBlock.yOff;
                    comp.farRight.z = currentBlock.zOff;
                    /**
                     * for these two block types, a matching block directly above is marked as processed
                     * so that it does not become a component of its own
                     */
                    if(comp.blockData.blockId == amq.aO.cm || comp.blockData.blockId == amq.aH.cm)
	                    {
                        // Only the cell directly above is marked, whatever its meta. Every expand
                        // check rejects processed cells, so that cell then appears in no component
                        // at all.
                        if(y+1<this.rawStruct.levels.size())
	                        {
                            // Reusing x and z on the next level assumes it has the same row and
                            // cell counts, which a Scanner result gives since every level is width
                            // by depth.
                            BlockInfo tempInfo = (BlockInfo)((ScanRow)((ScanLevel)this.rawStruct.levels.get(y+1)).rows.get(x)).blocks.get(z);
                            if(tempInfo.block.blockId == amq.aO.cm  || tempInfo.block.blockId == amq.aH.cm)
	                            {
                                ((BlockInfo)((ScanRow)((ScanLevel)this.rawStruct.levels.get(y+1)).rows.get(x)).blocks.get(z)).isProcessed=true;
	                            }
	                        }
	                    }
                    
                    // Each forward step is followed by one try right and one try up; after that,
                    // right is retried with up after each success, then up alone. Example: a stone
                    // run 3 deep, 2 wide and 1 tall, seeded at (0,0,0), grows z to 1, then right
                    // to x 1, then z to 2, and ends with farRight at (1,0,2).
                    while(this.tryExpandForward(rawStruct, comp))
	                    {
                        this.tryExpandRight(rawStruct, comp);
                        this.tryExpandUp(rawStruct, comp);
	                    }
                     while(this.tryExpandRight(rawStruct, comp))
 	                    {                    
                         this.tryExpandUp(rawStruct, comp);
 	                    }
                     while(this.tryExpandUp(rawStruct, comp))
 	                    {                    
 	                    }                    
                    // Setup runs after growth so the queue and special flags match the final box.
                    comp.setupBlockList();
                    // A component seeded on id 0 keeps its cells claimed, but it is not stored,
                    // counted or written.
                    if(comp.blockData.blockId!=0)
	                    {
                        this.struct.components.add(comp);    
                        BlockCount entry = this.getEntryFor(comp.blockData.blockId, comp.blockData.meta);
                        if(entry==null)
	                        {
                            entry = new BlockCount(comp.blockData.blockId, comp.blockData.meta, 0);
                            this.blockCounts.add(entry);
	                        }
                        // The need grows by the number of positions the component will place.
                        entry.totalNeed += comp.blockPositions.size();
                        this.writeComponentToFile(writer, comp, componentNumber);
                        componentNumber++;                     
	                    }
	                }
            	}
	        }
        // The counts are written after all components, still inside load, as calls that rebuild
        // blockCounts.
        writer.write("//block counts//\n");
        for(BlockCount entry : (ArrayList<BlockCount>)this.blockCounts)
	        {
            writer.write("this.blockCounts.add(new BlockCount("+
            entry.blockId+","+entry.meta+","+entry.totalNeed+"));"+"\n");
	        }
        writer.write("}\n}");
        writer.close();
	    } catch (IOException e)
	    {
	    // An IOException ends the run after printing; any components already added stay in struct.
	    e.printStackTrace();
	    }
	}

/**
 * Searches by id and meta in order and returns null when nothing matches, which startProcessing
 * reads as a cue to add a zero entry.
 */
public BlockCount getEntryFor(int id, int meta)
	{
    for(BlockCount entry : (ArrayList<BlockCount>)this.blockCounts)
	    {
        if(entry.blockId==id&&entry.meta==meta)    
	        {
            return entry;
	        }
	    }
    return null;
	}

/**
 * Each tryExpand method only delegates to its checkAndExpand counterpart, which both tests and
 * applies the growth.
 */
public boolean tryExpandUp(ScannedStructure struct, ProcessedComponent comp)
	{ 
    return checkAndExpandUp(struct, comp);    
	}

/**
 * Tries to add the layer above the box. Every cell at farRight.y+1 across the box's x and z span
 * must match the id and meta and be unclaimed; only then is farRight.y raised and those cells
 * marked, so a failed check changes nothing.
 */
public boolean checkAndExpandUp(ScannedStructure struct, ProcessedComponent comp)
	{
    boolean couldExpandUp = true;
    // With 3 levels, a box whose top is y 2 cannot grow, since 3 < 3 fails.
    if(comp.farRight.y+1<struct.levels.size())
    	{
        for(int x = comp.closeLeft.x;x<=comp.farRight.x;x++)
	        {
            for(int z = comp.closeLeft.z;z<=comp.farRight.z;z++)
	            {
                BlockInfo forwardBlock = (BlockInfo)((ScanRow)((ScanLevel)struct.levels.get(comp.farRight.y+1)).rows.get(x)).blocks.get(z);
                // The scan continues after a mismatch; any single failing cell is enough to
                // refuse.
                if(!(forwardBlock.block.blockId == comp.blockData.blockId&& forwardBlock.block.meta == comp.blockData.meta)||forwardBlock.isProcessed)
	                {
                    couldExpandUp = false;
	                }    
	            }
	        }
        if(couldExpandUp)
	        {
            // Raised before marking, so the marking loop reads the new top level.
            comp.farRight.y++;  
            for(int x = comp.closeLeft.x;x<=comp.farRight.x;x++)
	            {
                for(int z = comp.closeLeft.z;z<=comp.farRight.z;z++)
	                {
                    ((BlockInfo)((ScanRow)((ScanLevel)struct.levels.get(comp.farRight.y)).rows.get(x)).blocks.get(z)).isProcessed = true;
	                }
	            }            
	        }
            
    	}
    else
	    {
        couldExpandUp=false;
	    }
    return couldExpandUp;
	}

/**
 * Writes one line of the generated load body, with arguments in the order of the eight-int
 * constructor: id, meta, closeLeft x y z, farRight x y z. For example id 1, meta 0 and corners
 * (0,0,0) and (1,0,2) give new ProcessedComponent(1,0,0,0,0,1,0,2). An IOException is printed and
 * the run continues.
 */
public void writeComponentToFile(FileWriter writer, ProcessedComponent comp, int num)
	{
    String parameters = new String(comp.blockData.blockId+","+comp.blockData.meta+","); //blockid,meta
    parameters += comp.closeLeft.x+","+comp.closeLeft.y+","+comp.closeLeft.z+",";//close left bottom
    parameters += comp.farRight.x+","+comp.farRight.y+","+comp.farRight.z; //far right top
    try
	    {
        writer.write("this.components.add(new ProcessedComponent("+
        parameters+")"+");\n");
	    } catch (IOException e)
	    {
        e.printStackTrace();
	    }
	}

public boolean tryExpandForward(ScannedStructure struct, ProcessedComponent comp)
	{
    return checkAndExpandForward(struct, comp);    
	}

/**
 * Works like checkAndExpandUp but for the slice at farRight.z+1 across the box's x and y span. The
 * bound is the cell count of the one row at farRight's x and y, so all rows are expected to share
 * that depth.
 */
public boolean checkAndExpandForward(ScannedStructure struct, ProcessedComponent comp)
	{
    boolean couldExpandForward = true;
    if(comp.farRight.z+1<((ScanRow)((ScanLevel)struct.levels.get(comp.farRight.y)).rows.get(comp.farRight.x)).blocks.size())
    	{
        for(int x = comp.closeLeft.x;x<=comp.farRight.x;x++)
	        {
            for(int y = comp.closeLeft.y;y<=comp.farRight.y;y++)
	            {
                BlockInfo forwardBlock = (BlockInfo)((ScanRow)((ScanLevel)struct.levels.get(y)).rows.get(x)).blocks.get(comp.farRight.z+1);
                if(!(forwardBlock.block.blockId == comp.blockData.blockId&& forwardBlock.block.meta == comp.blockData.meta)||forwardBlock.isProcessed)
	                {
                    couldExpandForward = false;
	                }    
	            }
	        }
        if(couldExpandForward)
	        {
            comp.farRight.z++;  
            for(int x = comp.closeLeft.x;x<=comp.farRight.x;x++)
	            {
                for(int y = comp.closeLeft.y;y<=comp.farRight.y;y++)
	                {
                    ((BlockInfo)((ScanRow)((ScanLevel)struct.levels.get(y)).rows.get(x)).blocks.get(comp.farRight.z)).isProcessed = true;
	                }
	            }
        	}
    	}
    else
	    {
        couldExpandForward=false;
	    }
    return couldExpandForward;
	}

public boolean tryExpandRight(ScannedStructure struct, ProcessedComponent comp)
	{
    return checkAndExpandRight(struct, comp);    
	}

/**
 * Checks the row at farRight.x+1 across the box's z and y span, bounded by the row count of level
 * farRight.y. Cells are marked before farRight.x is raised, so both loops address the same new
 * row.
 */
public boolean checkAndExpandRight(ScannedStructure struct, ProcessedComponent comp)
	{
    boolean couldExpand = true;
    if(comp.farRight.x+1<((ScanLevel)struct.levels.get(comp.farRight.y)).rows.size())
    	{
        for(int z = comp.closeLeft.z;z<=comp.farRight.z;z++)
	        {
            for(int y = comp.closeLeft.y;y<=comp.farRight.y;y++)
	            {
                BlockInfo forwardBlock = (BlockInfo)((ScanRow)((ScanLevel)struct.levels.get(y)).rows.get(comp.farRight.x+1)).blocks.get(z);
                if(forwardBlock.isProcessed||!(forwardBlock.block.blockId == comp.blockData.blockId&& forwardBlock.block.meta == comp.blockData.meta))
	                {
                    couldExpand = false;
	                }    
	            }
	        }
        if(couldExpand)
	        {
            for(int z = comp.closeLeft.z;z<=comp.farRight.z;z++)
	            {
                for(int y = comp.closeLeft.y;y<=comp.farRight.y;y++)
	                {
                    BlockInfo forwardBlock = (BlockInfo)((ScanRow)((ScanLevel)struct.levels.get(y)).rows.get(comp.farRight.x+1)).blocks.get(z);
                    forwardBlock.isProcessed = true;
	                }
	            }
            comp.farRight.x++;
	        }
    	}
    else
	    {
        couldExpand=false;
	    }    
    return couldExpand;
	}

/**
 * Once a further row exists, it raises farRight.x without any match check. It then marks the new
 * row's cells on level closeLeft.y only, from closeLeft.z up to but excluding farRight.z.
 */
public void expandRight(ScannedStructure struct, ProcessedComponent comp)
	{
    boolean couldExpand = true;
    if(comp.farRight.x+1<((ScanLevel)struct.levels.get(comp.farRight.y)).rows.size())
    	{
        comp.farRight.x++;
        for(int i = comp.closeLeft.z;i<comp.farRight.z;i++)
	        {
            BlockInfo forwardBlock = (BlockInfo)((ScanRow)((ScanLevel)struct.levels.get(comp.closeLeft.y)).rows.get(comp.farRight.x)).blocks.get(i);
            forwardBlock.isProcessed=true;
	        }        
    	}
	}

}
