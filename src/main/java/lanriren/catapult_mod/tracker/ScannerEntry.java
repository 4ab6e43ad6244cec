/*
 * Holds one player's scan job, from two marked corners and a facing through to rebuilding the
 * captured structure. Callers set the corners with setPos1 and setPos2, and finalizeForScanning
 * then sizes the box and creates the Scanner. process scans the box and passes the raw image to a
 * ScanProcessor. startConstruction then makes a ProcessedStructureBuilder for that processed
 * structure, and onTick drives block placement until the builder reports it is done.
 */
package lanriren.catapult_mod.tracker;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.processed_buildings.ProcessedStructure;
import lanriren.catapult_mod.structure_generation.scan.ProcessedStructureBuilder;
import lanriren.catapult_mod.structure_generation.scan.ScanProcessor;
import lanriren.catapult_mod.structure_generation.scan.ScannedStructure;
import lanriren.catapult_mod.structure_generation.scan.Scanner;

import unnamed.qx;
import unnamed.yc;

public class ScannerEntry
{

public BlockPosition pos1;
public BlockPosition pos2;

public int facing;

public yc world;

public qx player;

public ScannedStructure rawStructure;
public ProcessedStructure structure;

public boolean isFinalized = false; //has this entry been finalized for scaning? aka, set position1 and position2

public boolean hasScanned = false;
public boolean isBuilt = false;
public boolean hasStartedConstruction = false;

public Scanner scanner;
public ScanProcessor processor = new ScanProcessor();
public ProcessedStructureBuilder builder;

public int width, height, depth; //size of the scanned area, relative to facing

public ScannerEntry()
  {
  
  }

/**
 * Needs pos1, pos2 and world already set. Facing 0 or 2 measures width along x and depth along z,
 * while 1 or 3 swaps the two; any other facing leaves width and depth as they were. Each span
 * counts both corners, e.g. x=3 and x=7 give 7-3+1 = 5.
 */
public void finalizeForScanning()
  {
  this.isFinalized = true;  
  if(facing ==0 || facing==2)
    {
    if(pos1.x < pos2.x)
      {
      width = pos2.x - pos1.x;
      }
    else
      {
      width = pos1.x-pos2.x;
      }
    
    if(pos1.z < pos2.z)
      {
      depth = pos2.z - pos1.z;
      }
    else
      {
      depth = pos1.z - pos2.z;
      }
    width++;
    depth++;
    }
  else if(facing==1 || facing==3)
    {
    if(pos1.z < pos2.z)
      {
      width = pos2.z - pos1.z;
      }
    else
      {
      width = pos1.z-pos2.z;
      }
    
    if(pos1.x < pos2.x)
      {
      depth = pos2.x - pos1.x;
      }
    else
      {
      depth = pos1.x - pos2.x;
      }
    width++;
    depth++;
    }
  
  // Height ignores facing and always spans y, inclusive like the other two.
  if(pos1.y < pos2.y)
    {
    height = pos2.y - pos1.y;
    }
  else
    {
    height = pos1.y - pos2.y;
    }
  height++;


  if(depth==0 || height==0 || width==0)
    {
    System.out.println("severe error setting orientation w: "+ width +" h: "+ height+" d: "+ depth);
    //TODO-handle this error case somehow
    return;
    }  
  this.scanner = new Scanner(world, pos1, pos2, facing, width, height, depth);
  }

public void setPos1(int x, int y, int z)
  {
  this.pos1 = new BlockPosition(x, y, z);
  }

public void setPos2(int x, int y, int z)
  {
  this.pos2 = new BlockPosition(x, y, z);
  }

/**
 * The steps run in order: finalizing creates the scanner, the scan fills scanner.structure, and
 * that image must reach the processor before processing produces struct.
 */
public void process()
  {
  this.finalizeForScanning();
  this.scanner.startScan();
  this.rawStructure = scanner.structure;
  this.processor.setImage(rawStructure);
  this.processor.startProcessing();
  this.structure = processor.struct;
  }

public void startConstruction(BlockPosition origin, int facing)
  {
  // Does nothing until the entry has been finalized; the builder is handed whatever structure
  // process left.
  if(!this.isFinalized){return;}
  this.builder = new ProcessedStructureBuilder(origin, facing, structure, world);
  this.builder.setupConstruction();  
  this.hasStartedConstruction = true;
  }

public void onTick()
  {
  // One onPlaceBlock call per tick once construction has started; isBuilt is set as soon as the
  // builder reports isDone.
  if(this.isFinalized && this.hasStartedConstruction)
    {
    this.builder.onPlaceBlock();
    if(builder.isDone)
      {
      isBuilt = true;
      }
    }
  }

}
